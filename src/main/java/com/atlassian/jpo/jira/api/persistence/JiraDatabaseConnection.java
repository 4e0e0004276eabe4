/*
 * Declares what persistence code receives with a connection: a QueryDSL query factory, the raw
 * JDBC connection and a list of listeners added one at a time.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.querydsl.sql.SQLQueryFactory;

import java.sql.Connection;
import java.util.List;

public interface JiraDatabaseConnection
{
    SQLQueryFactory getQueryFactory();
    Connection getJdbcConnection();
    void addListener(JiraDatabaseConnectionListener listener);

    List<JiraDatabaseConnectionListener> getListeners();
}
