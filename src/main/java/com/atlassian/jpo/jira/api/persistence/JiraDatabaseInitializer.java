/*
 * Declares one initialize operation that takes no arguments and returns nothing.
 */
package com.atlassian.jpo.jira.api.persistence;

public interface JiraDatabaseInitializer {
    void initialize();
}
