package com.atlassian.jpo.apis;

/**
 * Tells whether a feature is enabled; bridges that name a feature are chosen only while it is.
 */
public interface FeatureAccessor
{
    boolean isEnabled(String featureKey);
}
