// Stand-in for the rewarded-ad SDK's Utils (absent from the source): the version strings the facade reports.
package com.fendabex.drariria.util;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static String getUnitySdkVersion(Context context) {
        return "";
    }
}
