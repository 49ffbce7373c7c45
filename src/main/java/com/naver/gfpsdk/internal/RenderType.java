/*
 * Render types keyed by their text code, with a case-insensitive lookup.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum RenderType {
    BANNER("BANNER"),
    NATIVE("NATIVE"),
    VIDEO("VIDEO"),
    COMBINED("COMBINED"),
    UNKNOWN("UNKNOWN");

    @NonNull
    public final String value;

    RenderType(@NonNull String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

    /**
     * An unmatched code returns null rather than UNKNOWN, so "unknown" maps to UNKNOWN but "audio"
     * gives null.
     */
    @Nullable
    public static RenderType fromCode(@NonNull String code) {
        for (RenderType renderType : values()) {
            if (renderType.getValue().equalsIgnoreCase(code)) {
                return renderType;
            }
        }

        return null;
    }
}
