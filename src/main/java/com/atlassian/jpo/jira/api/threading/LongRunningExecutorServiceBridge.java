package com.atlassian.jpo.jira.api.threading;

/**
 * A strongly-typed class to abstract long running work.
 */
public interface LongRunningExecutorServiceBridge {
    /**
     * Queues a long running job.
     *
     * @param taskKey Unique identifier of the long running task.
     * @param taskContext Task context for managing any work
     */
    void execute(String taskKey, String taskContext) throws Exception;
}
