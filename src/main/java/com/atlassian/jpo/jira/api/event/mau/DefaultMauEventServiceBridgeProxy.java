/*
 * Spring component that gathers the MauEventServiceBridge beans and, on each get(), returns the
 * one the BridgeManager supports for the current Jira version.
 */
package com.atlassian.jpo.jira.api.event.mau;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("com.atlassian.jpo.jira.api.event.mau.DefaultMauEventServiceBridgeProxy")
public class DefaultMauEventServiceBridgeProxy extends JiraVersionAwareSpringProxy<MauEventServiceBridge> implements MauEventServiceBridgeProxy
{
    @Autowired
    protected DefaultMauEventServiceBridgeProxy(JiraVersionAccessor jiraVersionAccessor, List<MauEventServiceBridge> beans)
    {
        // Spring injects all MauEventServiceBridge beans as the list; the class is named in the
        // NoBridgeAvailableException thrown when none fits.
        super(jiraVersionAccessor, MauEventServiceBridge.class, beans);
    }
}
