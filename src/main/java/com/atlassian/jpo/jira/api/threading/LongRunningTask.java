package com.atlassian.jpo.jira.api.threading;

/**
 * A long running piece of work, run through {@link #run(LongRunningTaskCallback)}.
 */
public interface LongRunningTask extends Runnable {
    /**
     * Run the supplied work.
     *
     * @param callback used to record heartbeats
     */
    void run(LongRunningTaskCallback callback);
}
