/*
 * Proxy type through which callers get the MauEventServiceBridge for the running Jira.
 */
package com.atlassian.jpo.jira.api.event.mau;

import com.atlassian.jpo.apis.VersionProxy;

public interface MauEventServiceBridgeProxy extends VersionProxy<MauEventServiceBridge> {}
