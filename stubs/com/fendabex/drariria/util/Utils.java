// Stand-in for the Drariria ad SDK: the version lookups of its utility class.
package com.fendabex.drariria.util;

import android.content.Context;

public class Utils {
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static String getUnitySdkVersion(Context context) {
        return null;
    }
}
