/*
 * Declares the Jira project calls made through a bridge: validating a project creation, fetching a
 * project by id, and listing the browsable project ids for a user.
 */
package com.atlassian.jpo.jira.api.project;

import com.atlassian.jira.bc.project.ProjectService;
import com.atlassian.jira.user.ApplicationUser;

import java.util.Set;

public interface ProjectServiceBridge
{
    ProjectService.CreateProjectValidationResult validateCreateProject(ApplicationUser user, ProjectCreationData projectCreationData);
    ProjectService.GetProjectResult getProjectById(ApplicationUser user, long id);
    Set<Long> getBrowsableProjectIds(ApplicationUser user);
}
