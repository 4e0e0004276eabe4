// Stand-in for the host's API type of the same name: a plain type that lets the library compile and run.
package com.atlassian.jira.bc.user;

public interface UserService
{
    class CreateUserValidationResult
    {
    }

    class DeleteUserValidationResult
    {
    }
}
