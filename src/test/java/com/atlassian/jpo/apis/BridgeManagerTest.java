/*
 * Checks BridgeManager's filtering and ranking with empty classes whose SupportedVersion is all
 * that matters.
 */
package com.atlassian.jpo.apis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import org.junit.jupiter.api.Test;

class BridgeManagerTest
{
    private static final Version PLAIN = new Version("8.1");
    private static final Version VERTIGO = new Version(PLAIN, ImmutableSet.of("vertigo"));

    /**
     * Without an annotation it gets minimum 0, so it fits every version.
     */
    static class Unannotated
    {
    }

    @SupportedVersion(minVersion = "7.0.0")
    static class Seven
    {
    }

    /**
     * "8.0" equals "8.0.0" since a missing number counts as 0, so Eight ties the other 8.0.0
     * classes on version.
     */
    @SupportedVersion(minVersion = "8.0")
    static class Eight
    {
    }

    @SupportedVersion(minVersion = "8.0.0", flags = "vertigo")
    static class EightVertigo
    {
    }

    @SupportedVersion(minVersion = "8.0.0", feature = "parallel")
    static class EightParallel
    {
    }

    private final Object unannotated = new Unannotated();
    private final Object seven = new Seven();
    private final Object eight = new Eight();
    /**
     * A second Eight, placed after the first, only ties it, so the first must win.
     */
    private final Object secondEight = new Eight();
    private final Object eightVertigo = new EightVertigo();
    private final Object eightParallel = new EightParallel();
    private final List<Object> bridges = ImmutableList.of(eightParallel, eightVertigo, unannotated, eight, seven, secondEight);

    private BridgeManager<Object> manager(String... enabledFeatures)
    {
        final FeatureAccessor features = ImmutableSet.copyOf(enabledFeatures)::contains;
        return new BridgeManager<>(bridges, Optional.of(features));
    }

    @Test
    void choosesTheHighestVersionThenMoreFlagsThenAFeatureThenTheFirst()
    {
        // At 8.1 without the flag and with no features, eightParallel and eightVertigo drop out
        // and the rest keep list order.
        assertEquals(ImmutableList.of(unannotated, eight, seven, secondEight), manager().getAllVersionCompatibleBridges(PLAIN));
        // 8.0 beats 7.0.0 and 0; secondEight ties eight fully and loses by coming later.
        assertSame(eight, manager().getSupportedBridge(PLAIN).get());
        // With parallel enabled, eightParallel ties eight on version and flags and wins by naming
        // a feature.
        assertSame(eightParallel, manager("parallel").getSupportedBridge(PLAIN).get());
        // In vertigo mode eightVertigo's one flag outranks eightParallel's feature.
        assertSame(eightVertigo, manager("parallel").getSupportedBridge(VERTIGO).get());
        // At 6.4 only the unannotated bridge fits.
        assertSame(unannotated, manager().getSupportedBridge(new Version("6.4")).get());
        assertFalse(new BridgeManager<>(ImmutableList.of(seven), Optional.<FeatureAccessor>absent())
                .getSupportedBridge(new Version("6.4")).isPresent());
    }

    @Test
    void aBridgeThatNamesAFeatureNeedsItEnabled()
    {
        final List<Object> featureOnly = ImmutableList.of(eightParallel);
        // A bridge that names a feature stays out both with no accessor and with one that enables
        // nothing.
        assertFalse(new BridgeManager<>(featureOnly, Optional.<FeatureAccessor>absent()).getSupportedBridge(PLAIN).isPresent());
        assertFalse(new BridgeManager<>(featureOnly, Optional.<FeatureAccessor>of(feature -> false)).getSupportedBridge(PLAIN).isPresent());
        assertEquals(ImmutableList.of(eightParallel),
                new BridgeManager<>(featureOnly, Optional.<FeatureAccessor>of("parallel"::equals)).getAllVersionCompatibleBridges(PLAIN));
    }
}
