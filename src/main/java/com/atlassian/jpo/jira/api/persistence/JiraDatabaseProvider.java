package com.atlassian.jpo.jira.api.persistence;

import com.querydsl.sql.dml.SQLInsertClause;

/**
 * execute supplies the connection to the function. executeWithKey expects that same connection, so
 * it runs inside execute.
 */
public interface JiraDatabaseProvider {
    <T> T execute(JiraPersistenceFunction<T> function) throws Exception;

    /**
     *
     * @param connection The connection returned from {@link #execute}
     * @param insert The insert to execute
     * @param primaryKeyClass The primary key class to insert returned.
     * @param <T> The primary key class
     *
     * @return The primary key afterwards, if one was assigned
     */
    <T> T executeWithKey(JiraDatabaseConnection connection, SQLInsertClause insert, Class<T> primaryKeyClass) throws Exception;
}
