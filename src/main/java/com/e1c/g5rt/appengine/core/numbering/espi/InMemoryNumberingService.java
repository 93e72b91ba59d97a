/*
 * Keeps number sequences in memory, grouped by application ID and then by sequence name. Each
 * sequence holds a regex pattern and a map from each taken number to the domain UID that holds it.
 * Most methods reach a sequence through sequence(), which creates any missing entries, so even a
 * read leaves an empty sequence with the default pattern behind. Only deleteSequence and clearAll
 * skip that helper.
 */
package com.e1c.g5rt.appengine.core.numbering.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>A numbering service keeping each application's sequences in memory
 */
public class InMemoryNumberingService implements NumberingService {

    /**
     * Maps application ID to sequence name to Sequence; inner maps and sequences are created
     * lazily.
     */
    private final Map<G5ApplicationId, Map<String, Sequence>> applications = new HashMap<>();

    @Nullable
    @Override
    public Long findNumber(G5ApplicationId applicationId, @Nullable String numberPattern, String sequenceName, long number) {
        Sequence sequence = sequence(applicationId, sequenceName);
        // A non-null pattern replaces the stored one for good, so later calls that pass null reuse
        // it.
        if (numberPattern != null) {
            sequence.pattern = numberPattern;
        }
        // Scans upward one number at a time: with 1..3 taken and a start of 2, it stops at 4.
        while (sequence.numbers.containsKey(number)) {
            number++;
        }
        // The whole string must match, so with "\\d" the number 4 passes but 10 gives null.
        return Long.toString(number).matches(sequence.pattern) ? number : null;
    }

    @Override
    public long reserveNumbers(G5ApplicationId applicationId, @Nullable String domainUid, String sequenceName, long from, long count) {
        // The end is inclusive: from 10 with count 3 gives 12; a count of 0 gives from - 1 and
        // marks nothing.
        long last = from + count - 1;
        setNumberRange(applicationId, sequenceName, domainUid, from, last);
        return last;
    }

    @Override
    public void setNumber(G5ApplicationId applicationId, String sequenceName, String domainUid, long number) {
        // Overwrites whichever domain held this number before.
        sequence(applicationId, sequenceName).numbers.put(number, domainUid);
    }

    @Override
    public boolean containsNumber(G5ApplicationId applicationId, String sequenceName, String domainUid, long number) {
        // A free number gives null from get, so the result is false.
        return domainUid.equals(sequence(applicationId, sequenceName).numbers.get(number));
    }

    @Override
    public void setNumberRange(G5ApplicationId applicationId, String sequenceName, String domainUid, long from, long to) {
        for (long number = from; number <= to; number++) {
            setNumber(applicationId, sequenceName, domainUid, number);
        }
    }

    @Override
    public void resetSequence(G5ApplicationId applicationId, String sequenceName) {
        sequence(applicationId, sequenceName).numbers.clear();
    }

    @Override
    public void deleteSequence(G5ApplicationId applicationId, String sequenceName) {
        // getOrDefault keeps an unknown application ID from gaining an empty entry.
        applications.getOrDefault(applicationId, new HashMap<>()).remove(sequenceName);
    }

    @Override
    public String getNumberPattern(G5ApplicationId applicationId, String sequenceName) {
        // For an absent sequence this creates it and returns the default pattern.
        return sequence(applicationId, sequenceName).pattern;
    }

    @Override
    public void clearAll(G5ApplicationId applicationId) {
        applications.remove(applicationId);
    }

    private Sequence sequence(G5ApplicationId applicationId, String sequenceName) {
        return applications.computeIfAbsent(applicationId, id -> new HashMap<>())
                .computeIfAbsent(sequenceName, name -> new Sequence());
    }

    private static class Sequence {
        /**
         * Negative numbers never match the default, because of the minus sign.
         */
        private String pattern = "\\d+";
        private final Map<Long, String> numbers = new HashMap<>();
    }
}
