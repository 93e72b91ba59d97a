package com.e1c.g5rt.appengine.core.numbering.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

/**
 * <p>A service providing access to numberables
 * as well as various numberable-related services
 */
@SuppressWarnings("Since15")
public interface NumberingService {

    /**
     * Finds the next number for the specified sequence, number pattern
     * and an incremented number
     *
     * @param applicationId The application ID
     * @param sequenceName  The sequence name
     * @param number        An incremented number
     * @return The next number matching the number pattern
     */
    @Nullable
    Long findNumber(G5ApplicationId applicationId, @Nullable String numberPattern, String sequenceName, long number);

    /**
     * Reserves a range of numbers for the specified sequence
     *
     * @param applicationId the application ID related to the tenant
     * @param sequenceName the sequence name
     * @param from the first number in the range
     * @param count the number of the numbers to reserve
     * @return the last number in the reserved range
     */
    long reserveNumbers(G5ApplicationId applicationId, @Nullable String domainUid, String sequenceName, long from, long count);

    /**
     * Ensures that numbering sequence includes the specified number
     *
     * @param applicationId The application ID
     * @param domainUid     A domain UID
     */
    void setNumber(G5ApplicationId applicationId, String sequenceName, String domainUid, long number);

    /**
     * Checks numbering sequence to include the specified number
     *
     * @param applicationId The application ID
     * @param domainUid     A domain UID
     * @param number        An incremented number
     * @return True if the number contains in the specified sequence
     */
    boolean containsNumber(G5ApplicationId applicationId, String sequenceName, String domainUid, long number);

    /**
     * Ensures that a range of numbers includes in the numbering sequence
     *
     * @param applicationId the application ID related to the tenant
     * @param sequenceName  the sequence name
     * @param from          the first number in the range
     * @param to            the last number in the range
     */
    void setNumberRange(G5ApplicationId applicationId, String sequenceName, String domainUid, long from, long to);

    /**
     * Resets the specified sequence.
     *
     * @param applicationId The application ID
     * @param sequenceName  The sequence name
     */
    void resetSequence(G5ApplicationId applicationId, String sequenceName);

    /**
     * Deletes the specified sequence.
     *
     * @param applicationId The application ID
     * @param sequenceName  The sequence name
     */
    void deleteSequence(G5ApplicationId applicationId, String sequenceName);

    /**
     * This method returns a pattern corresponding to the specified sequence.
     *
     * @param applicationId The application ID
     * @param sequenceName  The sequence name
     * @return The number pattern matching the current generator configuration
     */
    String getNumberPattern(G5ApplicationId applicationId, String sequenceName);

    /**
     * Deletes all sequences.
     *
     * @param applicationId The application ID
     */
    void clearAll(G5ApplicationId applicationId);

}
