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
    /**
     * Carries what a bridge class without a SupportedVersion of its own is given.
     */
    @SupportedVersion(minVersion = "0")
    private static class AnyVersion
    {
    }

    private static final SupportedVersion ANY_VERSION = AnyVersion.class.getAnnotation(SupportedVersion.class);

    private final List<T> bridges;
    private final Optional<FeatureAccessor> featureAccessor;
    /**
     * Read once from each bridge's class, at the bridge's index.
     */
    private final List<SupportedVersion> supportedVersions = Lists.newArrayList();
    private final List<Version> minVersions = Lists.newArrayList();

    public BridgeManager(List<T> bridges, Optional<FeatureAccessor> featureAccessor)
    {
        this.bridges = ImmutableList.copyOf(bridges);
        this.featureAccessor = featureAccessor;
        for (T bridge : this.bridges)
        {
            final SupportedVersion supported = Optional.fromNullable(bridge.getClass().getAnnotation(SupportedVersion.class)).or(ANY_VERSION);
            supportedVersions.add(supported);
            minVersions.add(new Version(new Version(supported.minVersion()), ImmutableSet.copyOf(supported.flags())));
        }
    }

    /**
     * In list order, the bridges whose minimum version and flags the version meets and whose
     * feature, where they name one, is enabled.
     */
    public Collection<T> getAllVersionCompatibleBridges(Version version)
    {
        final List<T> compatible = Lists.newArrayList();
        for (int index : compatibleIndexes(version))
        {
            compatible.add(bridges.get(index));
        }
        return compatible;
    }

    /**
     * The most specific compatible bridge: the highest minimum version, then more flags, then a
     * named feature; the first in list order on a full tie.
     */
    public Optional<T> getSupportedBridge(Version version)
    {
        int best = -1;
        for (int index : compatibleIndexes(version))
        {
            if (best < 0 || compareSpecificity(index, best) > 0)
            {
                best = index;
            }
        }
        return best < 0 ? Optional.<T>absent() : Optional.of(bridges.get(best));
    }

    private List<Integer> compatibleIndexes(Version version)
    {
        final List<Integer> compatible = Lists.newArrayList();
        for (int index = 0; index < bridges.size(); index++)
        {
            if (version.isInRange(minVersions.get(index)) && isFeatureEnabled(supportedVersions.get(index).feature()))
            {
                compatible.add(index);
            }
        }
        return compatible;
    }

    private boolean isFeatureEnabled(String feature)
    {
        return feature.isEmpty() || (featureAccessor.isPresent() && featureAccessor.get().isEnabled(feature));
    }

    private int compareSpecificity(int first, int second)
    {
        int result = minVersions.get(first).compareTo(minVersions.get(second));
        if (result == 0)
        {
            result = Integer.compare(supportedVersions.get(first).flags().length, supportedVersions.get(second).flags().length);
        }
        if (result == 0)
        {
            result = Boolean.compare(!supportedVersions.get(first).feature().isEmpty(), !supportedVersions.get(second).feature().isEmpty());
        }
        return result;
    }
}
