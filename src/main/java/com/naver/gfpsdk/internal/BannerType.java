/*
 * Banner subtypes keyed by two-letter codes, with a case-insensitive lookup that returns null for
 * unknown codes.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.Nullable;

public enum BannerType {
    BANNER_IMAGE("BI"),
    BANNER_NATIVE("BN"),
    FEED_NATIVE("FN");

    public final String code;

    BannerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Nullable
    public static BannerType fromCode(String code) {
        // For example "bn" gives BANNER_NATIVE; a code with no match gives null, so callers must
        // check.
        for (BannerType bannerType : values()) {
            if (bannerType.getCode().equalsIgnoreCase(code)) {
                return bannerType;
            }
        }
        return null;
    }
}
