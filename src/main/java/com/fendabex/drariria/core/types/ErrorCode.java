/*
 * Enumerates error cases, from server and unknown failures to period, suspension, join-history,
 * eligibility and closed-campaign refusals.
 */
package com.fendabex.drariria.core.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorCode {
    SERVER_ERROR,
    UNKNOWN_ERROR,
    EXCEEDED_PERIOD,
    TEMPORARY_SUSPEND,
    ALREADY_JOIN,
    NO_JOIN_HISTORY,
    NOT_ELIGIBLE_PARTICIPATION,
    CLOSED_CAMPAIGN,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ErrorCode.values());
}
