/*
 * Checked exception with no message, cause or fields beyond those that Exception itself supplies.
 */
package com.atlassian.jpo.jira.api.threading;

public class UnregisteredLongRunningTaskProviderException extends Exception {
}
