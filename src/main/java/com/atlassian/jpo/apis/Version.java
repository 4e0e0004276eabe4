package com.atlassian.jpo.apis;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A host version: its leading numbers, compared number by number, and the flags of the mode it
 * runs in.
 */
public class Version implements Comparable<Version>
{
    private static final Pattern LEADING_NUMBERS = Pattern.compile("^\\d+(\\.\\d+)*");

    private final List<Integer> numbers;
    private final Set<String> flags;

    /**
     * Reads the leading dot-separated numbers of a build version; "1001.0.0-SNAPSHOT" gives 1001.0.0.
     */
    public Version(String version)
    {
        final Matcher matcher = LEADING_NUMBERS.matcher(version);
        if (!matcher.find())
        {
            throw new IllegalArgumentException("Not a version: \"" + version + "\"");
        }
        final ImmutableList.Builder<Integer> builder = ImmutableList.builder();
        for (String number : matcher.group().split("\\."))
        {
            builder.add(Integer.valueOf(number));
        }
        this.numbers = builder.build();
        this.flags = ImmutableSortedSet.of();
    }

    /**
     * The numbers of the given version, with these flags.
     */
    public Version(Version version, Set<String> flags)
    {
        this.numbers = version.numbers;
        this.flags = ImmutableSortedSet.copyOf(flags);
    }

    /**
     * True when this version is at least minVersion and holds every flag of it.
     */
    public boolean isInRange(Version minVersion)
    {
        return compareTo(minVersion) >= 0 && flags.containsAll(minVersion.flags);
    }

    /**
     * Compares the numbers alone; a missing number counts as 0.
     */
    @Override
    public int compareTo(Version other)
    {
        for (int i = 0; i < Math.max(numbers.size(), other.numbers.size()); i++)
        {
            final int result = Integer.compare(numberAt(i), other.numberAt(i));
            if (result != 0)
            {
                return result;
            }
        }
        return 0;
    }

    private int numberAt(int index)
    {
        return index < numbers.size() ? numbers.get(index) : 0;
    }

    @Override
    public String toString()
    {
        final String plain = Joiner.on('.').join(numbers);
        return flags.isEmpty() ? plain : plain + " [" + Joiner.on(", ").join(flags) + "]";
    }
}
