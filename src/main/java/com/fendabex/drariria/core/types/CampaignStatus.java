/*
 * Names the three campaign phases, before, ongoing and completed, in declaration order.
 */
package com.fendabex.drariria.core.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CampaignStatus {
    BEFORE,
    ONGOING,
    COMPLETED,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(CampaignStatus.values());
}
