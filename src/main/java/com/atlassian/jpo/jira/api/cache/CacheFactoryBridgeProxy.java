/*
 * Proxy type through which callers get the CacheFactoryBridge for the running Jira.
 */
package com.atlassian.jpo.jira.api.cache;

import com.atlassian.jpo.apis.VersionProxy;

public interface CacheFactoryBridgeProxy extends VersionProxy<CacheFactoryBridge>
{
}
