/*
 * Binds the VersionProxy contract to JiraSchemaProvider and adds no methods of its own.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.atlassian.jpo.apis.VersionProxy;

public interface JiraSchemaProviderProxy extends VersionProxy<JiraSchemaProvider> {
}
