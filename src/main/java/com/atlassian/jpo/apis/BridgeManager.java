package com.atlassian.jpo.apis;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

/**
 * Chooses among bridges by the {@link SupportedVersion} that their classes carry. A bridge class
 * without one applies to every version, with no flag and no feature.
 */
public class BridgeManager<T>
{
    private static final String ANY_VERSION = "0";

    private final List<T> bridges;
    private final Optional<FeatureAccessor> featureAccessor;

    public BridgeManager(List<T> bridges, Optional<FeatureAccessor> featureAccessor)
    {
        this.bridges = ImmutableList.copyOf(bridges);
        this.featureAccessor = featureAccessor;
    }

    /**
     * In list order, the bridges whose minimum version and flags the version meets and whose
     * feature, where they name one, is enabled.
     */
    public Collection<T> getAllVersionCompatibleBridges(Version version)
    {
        final List<T> compatible = Lists.newArrayList();
        for (T bridge : bridges)
        {
            final Optional<SupportedVersion> supported = supportedVersion(bridge);
            if (version.isInRange(minVersion(supported)) && isFeatureEnabled(supported))
            {
                compatible.add(bridge);
            }
        }
        return compatible;
    }

    /**
     * The most specific compatible bridge: the highest minimum version, then more flags, then a
     * named feature; the first in list order on a full tie.
     */
    public Optional<T> getSupportedBridge(Version version)
    {
        T best = null;
        for (T bridge : getAllVersionCompatibleBridges(version))
        {
            if (best == null || compareSpecificity(supportedVersion(bridge), supportedVersion(best)) > 0)
            {
                best = bridge;
            }
        }
        return Optional.fromNullable(best);
    }

    private static Optional<SupportedVersion> supportedVersion(Object bridge)
    {
        return Optional.fromNullable(bridge.getClass().getAnnotation(SupportedVersion.class));
    }

    private static Version minVersion(Optional<SupportedVersion> supported)
    {
        if (!supported.isPresent())
        {
            return new Version(ANY_VERSION);
        }
        return new Version(new Version(supported.get().minVersion()), ImmutableSet.copyOf(supported.get().flags()));
    }

    private static int flagCount(Optional<SupportedVersion> supported)
    {
        return supported.isPresent() ? supported.get().flags().length : 0;
    }

    private static String feature(Optional<SupportedVersion> supported)
    {
        return supported.isPresent() ? supported.get().feature() : "";
    }

    private boolean isFeatureEnabled(Optional<SupportedVersion> supported)
    {
        final String feature = feature(supported);
        return feature.isEmpty() || (featureAccessor.isPresent() && featureAccessor.get().isEnabled(feature));
    }

    private static int compareSpecificity(Optional<SupportedVersion> first, Optional<SupportedVersion> second)
    {
        int result = minVersion(first).compareTo(minVersion(second));
        if (result == 0)
        {
            result = Integer.compare(flagCount(first), flagCount(second));
        }
        if (result == 0)
        {
            result = Boolean.compare(!feature(first).isEmpty(), !feature(second).isEmpty());
        }
        return result;
    }
}
