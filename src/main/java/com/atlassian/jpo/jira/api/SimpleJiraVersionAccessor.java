/*
 * Reads the Jira build version from BuildUtilsInfo, caches it as a Version, and answers
 * minimum-version checks against it with no flags attached; JiraVersionAccessor wraps this value
 * and adds the vertigo flag.
 */
package com.atlassian.jpo.jira.api;

import com.atlassian.jira.util.BuildUtilsInfo;
import com.atlassian.jpo.apis.Version;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("com.atlassian.jpo.jira.api.SimpleJiraVersionAccessor")
public class SimpleJiraVersionAccessor
{
    private final BuildUtilsInfo buildUtilsInfo;

    private Version version;

    @Autowired
    public SimpleJiraVersionAccessor(BuildUtilsInfo buildUtilsInfo)
    {
        this.buildUtilsInfo = buildUtilsInfo;
    }

    public Version getVersion()
    {
        // The version is built on the first call only, so later calls return the same cached
        // instance.
        if (version == null)
        {
            version = new Version(buildUtilsInfo.getVersion());
        }
        return version;
    }

    public boolean isInVersionRange(Version minVersion)
    {
        final Version jiraVersion = getVersion();
        return jiraVersion != null && jiraVersion.isInRange(minVersion);
    }
}
