package com.atlassian.jpo.jira.api.threading;

import com.atlassian.jpo.apis.VersionProxy;

/**
 * Adds register, which the default implementation sends to every compatible registry bridge.
 */
public interface LongRunningExecutorRegistryBridgeProxy extends VersionProxy<LongRunningExecutorRegistryBridge> {
    /**
     * Register a long running task to the registry implementation
     *
     * @param longRunningTaskProvider The task to register
     */
    void register(LongRunningTaskProvider longRunningTaskProvider);
}
