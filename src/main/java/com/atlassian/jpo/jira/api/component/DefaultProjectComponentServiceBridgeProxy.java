/*
 * Spring component that gathers the ProjectComponentServiceBridge beans and, on each get(),
 * returns the one the BridgeManager supports for the current Jira version.
 */
package com.atlassian.jpo.jira.api.component;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("com.atlassian.jpo.jira.api.component.DefaultProjectComponentServiceBridgeProxy")
class DefaultProjectComponentServiceBridgeProxy extends JiraVersionAwareSpringProxy<ProjectComponentServiceBridge> implements ProjectComponentServiceBridgeProxy
{
    @Autowired
    protected DefaultProjectComponentServiceBridgeProxy(JiraVersionAccessor jiraVersionAccessor, List<ProjectComponentServiceBridge> beans)
    {
        // Spring injects all ProjectComponentServiceBridge beans as the list; the class is named
        // in the NoBridgeAvailableException thrown when no bridge matches the version.
        super(jiraVersionAccessor, ProjectComponentServiceBridge.class, beans);
    }
}
