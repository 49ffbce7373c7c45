// Stand-in for the FIVE ad SDK: initialisation is accepted; no ad is ever served.
package com.five_corp.ad;

import android.content.Context;

public class FiveAd {
    private static boolean initialized;

    public static void initialize(Context context, FiveAdConfig config) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
