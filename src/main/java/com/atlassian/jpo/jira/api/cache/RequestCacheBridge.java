/*
 * One cached value: get reads it, store writes it, and getOrLoad fills it through a LoadFunction.
 */
package com.atlassian.jpo.jira.api.cache;

import com.google.common.base.Optional;

/**
 * A request cache bridge
 */
public interface RequestCacheBridge<T>
{
    Optional<T> get();

    T getOrLoad(LoadFunction<T> loader) throws Exception;

    void store(T data);
}
