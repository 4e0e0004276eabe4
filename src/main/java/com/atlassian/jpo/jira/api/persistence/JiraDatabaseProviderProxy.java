/*
 * Binds the VersionProxy contract to JiraDatabaseProvider and adds no methods of its own.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.atlassian.jpo.apis.VersionProxy;

public interface JiraDatabaseProviderProxy extends VersionProxy<JiraDatabaseProvider>
{
}
