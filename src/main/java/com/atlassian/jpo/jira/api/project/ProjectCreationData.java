package com.atlassian.jpo.jira.api.project;

import com.atlassian.jira.user.ApplicationUser;

/**
 * What a project is created from: its key, its name and its lead.
 */
public class ProjectCreationData
{
    private final String key;
    private final String name;
    private final ApplicationUser lead;

    public ProjectCreationData(String key, String name, ApplicationUser lead)
    {
        this.key = key;
        this.name = name;
        this.lead = lead;
    }

    public String getKey()
    {
        return key;
    }

    public String getName()
    {
        return name;
    }

    public ApplicationUser getLead()
    {
        return lead;
    }
}
