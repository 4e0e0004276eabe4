/*
 * Spring component that exposes LongRunningExecutorServiceBridge implementations through the
 * version-aware proxy base. Unlike the sibling proxies, it also hands the base class the injected
 * FeatureAccessor.
 */
package com.atlassian.jpo.jira.api.threading;

import com.atlassian.jpo.apis.FeatureAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;
import com.google.common.base.Optional;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ("com.atlassian.jpo.jira.api.threading.DefaultLongRunningExecutorServiceBridgeProxy")
class DefaultLongRunningExecutorServiceBridgeProxy extends JiraVersionAwareSpringProxy<LongRunningExecutorServiceBridge> implements LongRunningExecutorServiceBridgeProxy {
    @Autowired
    protected DefaultLongRunningExecutorServiceBridgeProxy(JiraVersionAccessor jiraVersionAccessor, List<LongRunningExecutorServiceBridge> beans, FeatureAccessor featureAccessor) {
        // Guava's Optional.of throws NullPointerException on null, so construction needs a
        // non-null FeatureAccessor bean.
        super(jiraVersionAccessor, LongRunningExecutorServiceBridge.class, beans, Optional.of(featureAccessor));
    }
}
