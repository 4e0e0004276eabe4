package com.atlassian.jpo.jira.api;

import com.atlassian.jpo.apis.Version;
import com.atlassian.jpo.jira.api.properties.JiraPropertiesBridgeProxy;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("com.atlassian.jpo.jira.api.JiraVersionAccessor")
public class JiraVersionAccessor
{
    /**
     * Minimum version for isPostForkCloudVersion; the comparison includes the current vertigo
     * flag.
     */
    private static final Version JIRA_CLOUD_FORK_VERSION = new Version(BridgeConstants.VERTIGO_VERSION);

    public static final String VERTIGO_FLAG = "vertigo";

    private final SimpleJiraVersionAccessor jiraVersionAccessor;
    private final JiraPropertiesBridgeProxy jiraProperties;

    @Autowired
    public JiraVersionAccessor(SimpleJiraVersionAccessor jiraVersionAccessor, JiraPropertiesBridgeProxy jiraProperties)
    {
        this.jiraVersionAccessor = jiraVersionAccessor;
        this.jiraProperties = jiraProperties;
    }

    public Version getVersion()
    {
        // Flags are read on every call, while the base version comes from the lazily cached
        // SimpleJiraVersionAccessor.
        return new Version(jiraVersionAccessor.getVersion(), getFlags());
    }

    private Set<String> getFlags()
    {
        // The flag lets range checks and bridge selection tell vertigo mode apart from the same
        // plain version.
        if (jiraProperties.get().isInVertigoMode())
        {
            return Sets.newHashSet(VERTIGO_FLAG);
        }
        // An empty set, never null, when vertigo mode is off.
        return Collections.<String>emptySet();
    }

    public boolean isPostForkCloudVersion()
    {
        return isInVersionRange(JIRA_CLOUD_FORK_VERSION);
    }

    /**
     * Check if the current version, including its Vertigo flag, is in range of the version specified.
     *
     * @param minVersion minimum version needed
     * @return true if the current version is in range of the given version.
     */
    public boolean isInVersionRange(Version minVersion)
    {
        final Version jiraVersion = getVersion();
        return jiraVersion != null && jiraVersion.isInRange(minVersion);
    }
}
