package com.atlassian.jpo.jira.api.threading;

/**
 * A strongly-typed class to abstract the registration of long running workers.
 */
public interface LongRunningExecutorRegistryBridge {
    /**
     * Registers a long running work provider.
     *
     * @param longRunningTaskProvider Long running task provider
     */
    void register(LongRunningTaskProvider longRunningTaskProvider);
}
