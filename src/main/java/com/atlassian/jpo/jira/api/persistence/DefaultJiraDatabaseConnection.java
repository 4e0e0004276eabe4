/*
 * Bundles a QueryDSL query factory, its JDBC connection and a list of listeners registered against
 * that connection, and exposes all three through the JiraDatabaseConnection interface.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.google.common.collect.Lists;
import com.querydsl.sql.SQLQueryFactory;

import java.sql.Connection;
import java.util.List;

class DefaultJiraDatabaseConnection implements JiraDatabaseConnection {
    private final SQLQueryFactory factory;
    private final Connection connection;
    private final List<JiraDatabaseConnectionListener> listeners;


    DefaultJiraDatabaseConnection(SQLQueryFactory factory, Connection connection)
    {
        this.factory = factory;
        this.connection = connection;

        // Starts empty; addListener appends in call order and keeps duplicates and nulls as given.
        this.listeners = Lists.newArrayList();
    }

    @Override
    public SQLQueryFactory getQueryFactory()
    {
        return factory;
    }

    @Override
    public Connection getJdbcConnection()
    {
        return connection;
    }

    @Override
    public void addListener(JiraDatabaseConnectionListener listener)
    {
        listeners.add(listener);
    }

    @Override
    public List<JiraDatabaseConnectionListener> getListeners()
    {
        // Returns the internal list itself rather than a copy, so callers see later additions and
        // any change they make alters this connection's listeners.
        return listeners;
    }
}
