package com.atlassian.jpo.jira.api.cache;

/**
 * API for Jira to clear its request caches.
 */
@Deprecated
public interface CacheClearingBridge
{
    /**
     * Declares Exception, so callers must handle any checked failure.
     */
    void clearRequestCaches() throws Exception;
}
