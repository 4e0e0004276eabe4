/*
 * Interface type under which the TimeZoneServiceBridge VersionProxy is implemented and injected.
 */
package com.atlassian.jpo.jira.api.time;

import com.atlassian.jpo.apis.VersionProxy;

public interface TimeZoneServiceBridgeProxy extends VersionProxy<TimeZoneServiceBridge> {
}
