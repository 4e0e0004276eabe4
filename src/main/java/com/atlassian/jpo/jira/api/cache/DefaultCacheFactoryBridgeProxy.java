/*
 * Spring component that collects the CacheFactoryBridge beans and, on each get(), returns the one
 * the BridgeManager supports for the current Jira version.
 */
package com.atlassian.jpo.jira.api.cache;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("com.atlassian.jpo.jira.api.cache.DefaultCacheFactoryBridgeProxy")
class DefaultCacheFactoryBridgeProxy extends JiraVersionAwareSpringProxy<CacheFactoryBridge> implements CacheFactoryBridgeProxy {

    @Autowired
    protected DefaultCacheFactoryBridgeProxy(JiraVersionAccessor jiraVersionAccessor, List<CacheFactoryBridge> beans)
    {
        // Spring injects all CacheFactoryBridge beans as the list; the class is named in the
        // NoBridgeAvailableException thrown when none fits.
        super(jiraVersionAccessor, CacheFactoryBridge.class, beans);
    }
}
