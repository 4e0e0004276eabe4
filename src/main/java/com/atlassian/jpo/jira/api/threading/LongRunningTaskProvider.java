package com.atlassian.jpo.jira.api.threading;

/**
 * Creates and provides an implementation of a long running work.
 */
public interface LongRunningTaskProvider {
    /**
     * Provides a unique identifier by which the task is known. Should be namespaced to avoid conflicts to prevent a
     * task from registering to another handler
     *
     * @return Key identifying the work provided
     */
    String getKey();

    /**
     * Provide an instance of the work to be run.
     *
     * @param taskContext Context for any work that needs to be done
     * @return A task that can be provided
     */
    LongRunningTask getLongRunningTask(String taskContext) throws Exception;
}
