package com.atlassian.jpo.jira.api.event.mau;

/**
 * Bridge for the MAU event service
 */
public interface MauEventServiceBridge
{
    /**
     * Sets the Portfolio application for the current thread.
     */
    void setPortfolioApplicationForCurrentThread();

    /**
     * Verifies that all bridged methods are actually available for the current version of Jira.  This method will
     * throw NoSuchMethodException if any of the bridged methods is not available.
     *
     * @throws NoSuchMethodException  if one of the bridged methods is not available
     */
    void verifyBridgedMethodsAreAvailable() throws NoSuchMethodException;
}
