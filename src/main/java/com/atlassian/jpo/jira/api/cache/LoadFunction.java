package com.atlassian.jpo.jira.api.cache;

/**
 * Function that loads a value for a request cache
 */
public interface LoadFunction<T> {
    /**
     * Used as the loader in RequestCacheBridge.getOrLoad, which also declares Exception.
     */
    public T load() throws Exception; // allows checked exceptions in the lambda
}
