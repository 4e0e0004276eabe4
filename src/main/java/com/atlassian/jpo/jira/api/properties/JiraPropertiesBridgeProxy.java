package com.atlassian.jpo.jira.api.properties;

import com.atlassian.jpo.apis.VersionProxy;

/**
 * A proxy for {@link JiraPropertiesBridge}.
 */
public interface JiraPropertiesBridgeProxy extends VersionProxy<JiraPropertiesBridge>
{

}
