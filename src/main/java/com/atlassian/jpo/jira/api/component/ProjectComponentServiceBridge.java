package com.atlassian.jpo.jira.api.component;

import com.atlassian.jira.bc.project.component.ProjectComponent;
import com.atlassian.jira.user.ApplicationUser;
import com.google.common.base.Optional;

/**
 * A bridge for ProjectComponentService
 */
public interface ProjectComponentServiceBridge
{
    /**
     * Add a component to a project.
     *
     * @param user The user that is creating the component
     * @param projectId The project that we are adding the component to
     * @param name name of the component to create
     * @return ID of the created component
     */
    public long create(ApplicationUser user, long projectId, String name);

    /**
     * Find a component using its id.
     * @param user The user making the request
     * @param componentId The component's ID
     * @return Optional matching ProjectComponent
     */
    Optional<ProjectComponent> find(ApplicationUser user, long componentId);
}
