/*
 * Ad formats keyed by their text code, with a case-insensitive lookup that falls back to BANNER.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public enum AdFormat {
    REWARDED("REWARDED"),
    INTERSTITIAL("INTERSTITIAL"),
    INSTREAM_VIDEO("INSTREAM_VIDEO"),
    BANNER("BANNER");

    @NonNull
    public final String value;

    AdFormat(@NonNull String value) {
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

    @NonNull
    public static AdFormat fromCode(@NonNull String code) {
        // Matching ignores case, so "rewarded" gives REWARDED; any code with no match, such as
        // "native", gives BANNER instead of null.
        for (AdFormat adType : values()) {
            if (adType.getValue().equalsIgnoreCase(code)) {
                return adType;
            }
        }

        return BANNER;
    }
}
