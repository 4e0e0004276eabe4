/*
 * Binds the VersionProxy contract to LongRunningExecutorServiceBridge and adds no methods of its
 * own.
 */
package com.atlassian.jpo.jira.api.threading;

import com.atlassian.jpo.apis.VersionProxy;

public interface LongRunningExecutorServiceBridgeProxy extends VersionProxy<LongRunningExecutorServiceBridge> {
}
