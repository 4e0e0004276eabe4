/*
 * Unchecked exception that wraps a cause. Its constructor is package-private, so only this package
 * can create it.
 */
package com.atlassian.jpo.jira.api.persistence;

public class JiraPersistenceRuntimeException extends RuntimeException
{
    JiraPersistenceRuntimeException(Throwable cause)
    {
        super(cause);
    }
}
