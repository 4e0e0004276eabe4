package com.atlassian.jpo.jira.api.threading;

/**
 * Passed to LongRunningTask.run. Call heartbeat while the work is still in progress.
 */
public interface LongRunningTaskCallback {
    /**
     * Lets the monitor know the job is still running
     */
    void heartbeat();
}
