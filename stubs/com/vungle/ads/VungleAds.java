// Stand-in for the Vungle SDK (7.x API): init completes and calls back; no ad is ever served.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VungleAds {
    private static boolean initialized;

    public static void init(Context context, String appId, InitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
