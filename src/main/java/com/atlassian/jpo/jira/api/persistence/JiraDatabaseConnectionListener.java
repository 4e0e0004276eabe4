/*
 * Callbacks that a connection's listeners implement, one for before commit and one for after the
 * transaction.
 */
package com.atlassian.jpo.jira.api.persistence;

public interface JiraDatabaseConnectionListener
{
    void onBeforeCommit();
    void onAfterTransaction();
}
