/*
 * Spring component that collects the CacheClearingBridge beans and, on each get(), returns the one
 * the BridgeManager supports for the current Jira version.
 */
package com.atlassian.jpo.jira.api.cache;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Deprecated
@Component("com.atlassian.jpo.jira.api.cache.DefaultCacheClearingBridgeProxy")
class DefaultCacheClearingBridgeProxy extends JiraVersionAwareSpringProxy<CacheClearingBridge> implements CacheClearingBridgeProxy
{
    @Autowired
    protected DefaultCacheClearingBridgeProxy(JiraVersionAccessor jiraVersionAccessor, List<CacheClearingBridge> beans)
    {
        // Spring injects all CacheClearingBridge beans as the list; the class is named in the
        // NoBridgeAvailableException thrown when none fits.
        super(jiraVersionAccessor, CacheClearingBridge.class, beans);
    }
}
