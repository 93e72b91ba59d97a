/*
 * Tests the in-memory service through the NumberingService interface, with a fresh service per
 * test and the application ID "app". They cover finding a free number under a pattern, reserving
 * numbers for one domain, and what reset, delete and clearAll each forget.
 */
package com.e1c.g5rt.appengine.core.numbering.espi;

import static org.junit.Assert.*;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import org.junit.Test;

public class InMemoryNumberingServiceTest {

    private final NumberingService service = new InMemoryNumberingService();

    private final G5ApplicationId app = new G5ApplicationId("app");

    @Test
    public void findsNextFreeNumberMatchingPattern() {
        service.setNumberRange(app, "seq", "d", 1, 3);
        // Numbers 2 and 3 are taken, so the search lands on 4; "\\d" is now stored.
        assertEquals(Long.valueOf(4), service.findNumber(app, "\\d", "seq", 2));
        // The stored "\\d" still applies; 10 is free but has two digits, so the result is null.
        assertNull(service.findNumber(app, null, "seq", 10));
    }

    @Test
    public void holdsNumbersPerDomain() {
        // Reserves 10, 11 and 12 and returns the last.
        assertEquals(12, service.reserveNumbers(app, "d1", "seq", 10, 3));
        assertTrue(service.containsNumber(app, "seq", "d1", 12));
        assertFalse(service.containsNumber(app, "seq", "d2", 12));
    }

    @Test
    public void resetKeepsPatternWhileDeleteAndClearAllForget() {
        service.findNumber(app, "\\d", "seq", 1);
        service.setNumber(app, "seq", "d", 1);
        service.setNumber(app, "kept", "d", 1);
        service.resetSequence(app, "seq");
        assertFalse(service.containsNumber(app, "seq", "d", 1));
        // Reset clears the numbers but keeps the pattern.
        assertEquals("\\d", service.getNumberPattern(app, "seq"));
        service.deleteSequence(app, "seq");
        // Delete drops the Sequence, and the getter recreates it with the default.
        assertEquals("\\d+", service.getNumberPattern(app, "seq"));
        assertTrue(service.containsNumber(app, "kept", "d", 1));
        G5ApplicationId other = new G5ApplicationId("other");
        service.setNumber(other, "seq", "d", 1);
        service.clearAll(app);
        assertFalse(service.containsNumber(app, "kept", "d", 1));
        // clearAll removes only the given application's sequences.
        assertTrue(service.containsNumber(other, "seq", "d", 1));
    }
}
