package com.atlassian.jpo.jira.api;

/**
 * Holds constants for bridges.
 */
public class BridgeConstants
{
    /**
     * Same literal as the minimum version in JiraVersionAccessor.isPostForkCloudVersion.
     */
    public static final String VERTIGO_VERSION = "1000.0.0";
}
