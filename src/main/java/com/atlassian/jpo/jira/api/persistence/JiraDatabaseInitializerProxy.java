/*
 * Binds the VersionProxy contract to JiraDatabaseInitializer and adds no methods of its own.
 */
package com.atlassian.jpo.jira.api.persistence;

import com.atlassian.jpo.apis.VersionProxy;

public interface JiraDatabaseInitializerProxy extends VersionProxy<JiraDatabaseInitializer> {
}
