/*
 * Pairs each sort choice with a Korean label for display and a short code string.
 */
package com.fendabex.drariria.core.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
    RECOMMENDED("추천순", "REC"),
    HIGH_REWARD("보상 많은순", "HIGH"),
    LOW_REWARD("보상 적은순", "LOW"),
    LATEST("최신순", "LATEST"),
    ;

    private final String label;
    private final String code;

    SortOrder(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public final String getLabel() {
        return label;
    }
    public final String getCode() {
        return code;
    }

    /**
     * entries holds values() in declaration order, so RECOMMENDED comes first and LATEST last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(SortOrder.values());
}
