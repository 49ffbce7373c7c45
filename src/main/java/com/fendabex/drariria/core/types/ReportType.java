/*
 * Enumerates the kinds of report: reward refresh, advertising id, error, reward and inquiries.
 */
package com.fendabex.drariria.core.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportType {
    REFRESH_REWARD,
    ADID,
    ERROR,
    REWARD,
    INQUIRY,
    INQUIRY_ETC,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ReportType.values());
}
