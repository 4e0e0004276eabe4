/*
 * A Spring component that offers TimeZoneServiceBridge through the TimeZoneServiceBridgeProxy
 * interface. It hands a Jira version accessor and every injected TimeZoneServiceBridge bean to its
 * version-aware proxy base class.
 */
package com.atlassian.jpo.jira.api.time;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("com.atlassian.jpo.jira.api.time.DefaultTimeZoneServiceBridgeProxy")
class DefaultTimeZoneServiceBridgeProxy extends JiraVersionAwareSpringProxy<TimeZoneServiceBridge>
        implements TimeZoneServiceBridgeProxy {

    @Autowired
    protected DefaultTimeZoneServiceBridgeProxy(JiraVersionAccessor jiraVersionAccessor,
                                                List<TimeZoneServiceBridge> beans) {
        // Spring fills the list with every TimeZoneServiceBridge bean in the context. The class
        // literal tells the base class which interface those beans implement.
        super(jiraVersionAccessor, TimeZoneServiceBridge.class, beans);
    }
}
