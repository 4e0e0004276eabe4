package com.atlassian.jpo.apis;

/**
 * Gives the implementation of T that fits the running host version.
 */
public interface VersionProxy<T>
{
    T get();
}
