package com.atlassian.jpo.jira.api.cache;

/**
 * A bridge for creating request caches
 */
public interface CacheFactoryBridge
{
    /**
     * Signals a start of a new request
     */
    void signalNewRequest();

    /**
     * Creates a request cache (which can only be reused within the same request, or it will be treated as a fresh instance).
     *
     * @param name the unique name for the cache
     * @param size the size of, or number of entries in, the cache
     * @param <T> the type of object being cached
     * @return an unpopulated Request Cache.
     */
    <T> RequestCacheBridge<T> createRequestCache(String name, int size);

    /**
     * Creates a request cache (which can only be reused within the same request, or it will be treated as a fresh instance).
     *
     * @param name the unique name for the cache
     * @param <T> the type of object being cached
     * @return an unpopulated Request Cache.
     */
    <T> RequestCacheBridge<T> createRequestCache(String name);
}
