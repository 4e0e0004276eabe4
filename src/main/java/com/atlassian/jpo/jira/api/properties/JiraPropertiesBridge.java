/*
 * Declares one boolean query, isInVertigoMode, that bridge implementations answer.
 */
package com.atlassian.jpo.jira.api.properties;

public interface JiraPropertiesBridge {
    boolean isInVertigoMode();
}
