package com.atlassian.jpo.apis;

/**
 * Thrown by a proxy when no bridge of its type fits the running version.
 */
public class NoBridgeAvailableException extends RuntimeException
{
    public NoBridgeAvailableException(Version version, Class<?> bridgeType)
    {
        super(String.format("No bridge for %s is available for version %s.", bridgeType.getName(), version));
    }
}
