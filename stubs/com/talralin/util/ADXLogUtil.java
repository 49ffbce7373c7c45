// Stand-in for the AD(X) ad SDK: its log switch.
package com.talralin.util;

import android.util.Log;

public class ADXLogUtil {
    private static boolean enabled;

    public static void setLogEnable(boolean enable) {
        enabled = enable;
    }

    public static boolean isLogEnable() {
        return enabled;
    }

    public static void d(String tag, String message) {
        if (enabled) Log.d(tag, message);
    }
}
