package com.atlassian.jpo.jira.api.persistence;

import java.sql.Connection;

public interface JiraSchemaProvider {
    /**
     * Gets the Jira schema name.
     *
     * @param app The JPO application name
     * @return The appropriate schema name
     */
    String getSchemaName(String app) throws JiraPersistenceException;

    /**
     * Gets the proper table name.
     *
     * @param originalTableName The original table name
     * @return The table name to use
     */
    String getTableName(Connection connection, String originalTableName) throws JiraPersistenceException;

    /**
     * Maps originalColumnName within tableName to the column name to use on this connection, like
     * getTableName does for tables.
     */
    String getColumnName(Connection connection, String tableName, String originalColumnName) throws JiraPersistenceException;
}
