// Stand-in for the host's API type of the same name: a plain type that lets the library compile and run.
package com.atlassian.jira.exception;

public class PermissionException extends Exception
{
}
