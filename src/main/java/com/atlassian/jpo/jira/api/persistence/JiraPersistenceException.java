/*
 * Checked exception that carries only a message. Its constructor is package-private, so only this
 * package can create it.
 */
package com.atlassian.jpo.jira.api.persistence;

public class JiraPersistenceException extends Exception {
    JiraPersistenceException(String message)
    {
        super(message);
    }
}
