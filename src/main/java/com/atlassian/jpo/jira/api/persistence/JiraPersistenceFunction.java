/*
 * Unit of work that JiraDatabaseProvider.execute accepts; it receives a connection, returns a
 * typed result and may throw any exception.
 */
package com.atlassian.jpo.jira.api.persistence;

public interface JiraPersistenceFunction<T>
{
    T perform(JiraDatabaseConnection connection) throws Exception;
}
