/*
 * Ad networks keyed by their service code, which often differs from the constant name, with a
 * case-insensitive lookup that returns null when nothing matches.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum AdNetwork {

    NDA_BANNER("SF"),
    NDA_BANNER_JS("NDP"),
    NDA_BANNER_JS_TAG("JS_TAG"),
    NDA_VIDEO("GV"),
    DFP("GOOGLE_ADMOB"),
    IMA("GOOGLE_IMA"),
    FAN("FAN"),
    INMOBI("INMOBI"),
    UNITY("UNITY"),
    NDA_NATIVE_SIMPLE("NS"),
    NDA_NATIVE_NORMAL("NN"),
    APPLOVIN("APPLOVIN_NEW"),
    VUNGLE("VUNGLE"),
    DT("DIGITAL_TURBINE"),
    IS("IRONSOURCE"),
    APS("AMAZON"),
    LAN("LAN"),
    EMPTY("EMPTY");

    @NonNull
    public final String value;

    AdNetwork(@NonNull String value) {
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
     * Matches on the code, not the constant name: "google_admob" gives DFP, while "DFP" gives
     * null, so callers must handle a null result.
     */
    @Nullable
    public static AdNetwork fromCode(@NonNull String code) {
        for (AdNetwork network : values()) {
            if (network.getValue().equalsIgnoreCase(code)) {
                return network;
            }
        }
        return null;
    }
}
