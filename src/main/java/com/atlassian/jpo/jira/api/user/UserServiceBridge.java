/*
 * Defines user administration in terms of Jira's UserService result types. Creation and deletion
 * each take two calls: a validate method builds a validation result, and the caller then passes it
 * to createUserNoNotification or removeUser. A separate method takes a user name out of a group,
 * and another looks up an administrator account, of which there may be none.
 */
package com.atlassian.jpo.jira.api.user;

import com.atlassian.jira.bc.user.UserService;
import com.atlassian.jira.exception.CreateException;
import com.atlassian.jira.exception.PermissionException;
import com.atlassian.jira.exception.RemoveException;
import com.atlassian.jira.user.ApplicationUser;
import com.google.common.base.Optional;

public interface UserServiceBridge {

    UserService.CreateUserValidationResult validateCreateUserForSetup(ApplicationUser aUser,
                                                                      String userName,
                                                                      String password,
                                                                      String emailAddress,
                                                                      String firstName,
                                                                      String lastName);

    /**
     * Takes the result of validateCreateUserForSetup and declares the checked PermissionException
     * and CreateException.
     */
    ApplicationUser createUserNoNotification(UserService.CreateUserValidationResult
                                                     createUserValidationResult)
            throws PermissionException, CreateException;

    UserService.DeleteUserValidationResult validateDeleteUser(ApplicationUser aUser,
                                                              String userName);

    void removeUser(ApplicationUser aUser,
                    UserService.DeleteUserValidationResult validationResult);

    void removeUserFromGroup(ApplicationUser sysAdmin, String userName)
            throws RemoveException, PermissionException;

    /**
     * The Optional here is Guava's, so a missing administrator comes back as Optional.absent()
     * rather than null.
     */
    Optional<ApplicationUser> getSomeSysAdmin();
}
