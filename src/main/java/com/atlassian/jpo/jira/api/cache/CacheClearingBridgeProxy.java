/*
 * Proxy type through which callers get the CacheClearingBridge for the running Jira.
 */
package com.atlassian.jpo.jira.api.cache;

import com.atlassian.jpo.apis.VersionProxy;

@Deprecated
public interface CacheClearingBridgeProxy extends VersionProxy<CacheClearingBridge>
{
}
