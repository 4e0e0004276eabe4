/*
 * Spring component that passes each task provider registration on to
 * LongRunningExecutorRegistryBridge implementations. It takes those bridges from the version-aware
 * proxy base class, which the constructor builds from the version accessor and all injected
 * registry bridge beans.
 */
package com.atlassian.jpo.jira.api.threading;

import com.atlassian.jpo.jira.api.JiraVersionAccessor;
import com.atlassian.jpo.jira.api.JiraVersionAwareSpringProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component ("com.atlassian.jpo.jira.api.threading.DefaultLongRunningExecutorRegistryBridgeProxy")
class DefaultLongRunningExecutorRegistryBridgeProxy extends JiraVersionAwareSpringProxy<LongRunningExecutorRegistryBridge> implements LongRunningExecutorRegistryBridgeProxy {
    @Autowired
    protected DefaultLongRunningExecutorRegistryBridgeProxy(JiraVersionAccessor jiraVersionAccessor, List<LongRunningExecutorRegistryBridge> beans) {
        super(jiraVersionAccessor, LongRunningExecutorRegistryBridge.class, beans);
    }

    @Override
    public void register(LongRunningTaskProvider longRunningTaskProvider) {
        // Registers with every bridge the superclass reports as available, not with one chosen
        // bridge. When that collection is empty the loop does nothing and no error is raised.
        for (LongRunningExecutorRegistryBridge bridge : super.getAvailableBridges())
        {
            bridge.register(longRunningTaskProvider);
        }
    }
}
