/*
 * Checks Version's parsing, its number-by-number comparison and its flag-aware range test.
 */
package com.atlassian.jpo.apis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;

import org.junit.jupiter.api.Test;

class VersionTest
{
    @Test
    void readsTheLeadingNumbersAndComparesThemAsNumbers()
    {
        assertEquals("1001.0.0", new Version("1001.0.0-SNAPSHOT").toString());
        // The missing third number counts as 0, so the two compare equal.
        assertEquals(0, new Version("7.2").compareTo(new Version("7.2.0")));
        // 10 is compared against 9 as numbers, where text order would rank "7.10" lower.
        assertTrue(new Version("7.10").compareTo(new Version("7.9.5")) > 0);
        // Neither input starts with a number, so both throw, and the message quotes the input.
        for (String unreadable : new String[] {"", "abc"})
        {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new Version(unreadable));
            assertTrue(e.getMessage().contains("\"" + unreadable + "\""));
        }
    }

    @Test
    void isInRangeNeedsTheNumbersAndEveryFlag()
    {
        final Version vertigoMin = new Version(new Version("1000.0.0"), ImmutableSet.of("vertigo"));
        final Version vertigo = new Version(new Version("1001.0.0"), ImmutableSet.of("vertigo"));
        assertEquals("1001.0.0 [vertigo]", vertigo.toString());
        assertTrue(new Version("7.3.0").isInRange(new Version("7.2.5")));
        assertFalse(new Version("7.1.9").isInRange(new Version("7.2")));
        // A flagged version passes both a flagged minimum and a plain one, since only the
        // minimum's flags must be present.
        assertTrue(vertigo.isInRange(vertigoMin));
        assertTrue(vertigo.isInRange(new Version("1000.0.0")));
        // Without the flag, 1001.0.0 misses vertigoMin even though its numbers are higher.
        assertFalse(new Version("1001.0.0").isInRange(vertigoMin));
    }
}
