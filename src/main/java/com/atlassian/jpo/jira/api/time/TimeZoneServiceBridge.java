package com.atlassian.jpo.jira.api.time;

import com.atlassian.jira.timezone.RegionInfo;
import com.atlassian.jira.timezone.TimeZoneInfo;
import com.atlassian.jira.user.ApplicationUser;
import com.google.common.base.Optional;

import java.util.List;
import java.util.TimeZone;

/**
 * Time zone operations that take the acting ApplicationUser on each call rather than reading it
 * from context.
 */
public interface TimeZoneServiceBridge {

    TimeZone getDefaultTimeZone();

    /**
     * Takes the acting user as well as the new zone.
     */
    void setDefaultTimeZone(final TimeZone timeZone, final ApplicationUser user);

    /**
     * Returns a {@code List} of the {@link RegionInfo} available to the given user.
     *
     * @return the list of regions on the server for the user.
     */
    List<RegionInfo> getTimeZoneRegions(final ApplicationUser user);

    /**
     * Returns a {@code List} of {@link TimeZoneInfo} for the given user's current region.
     *
     * @return the list of time zones in the user's region.
     */
    List<TimeZoneInfo> getTimeZoneInfos(final Optional<String> filter,
                                        final ApplicationUser user);
}
