package com.atlassian.jpo.jira.api.component;

import com.atlassian.jpo.apis.VersionProxy;

/**
 * A Proxy for ProjectComponentService
 */
public interface ProjectComponentServiceBridgeProxy extends VersionProxy<ProjectComponentServiceBridge>
{
}
