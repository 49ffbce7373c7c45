// Stand-in for the IGAW AdPopcorn SSP SDK: init completes and calls its listener back; no ad is ever served.
package com.igaworks.ssp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdPopcornSSP {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void init(Context context, String appKey) {
        initialized = true;
    }

    public static void init(Context context, SdkInitListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    public static void init(Context context, String appKey, SdkInitListener listener) {
        init(context, listener);
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void destroy() {
        initialized = false;
    }

    public static void setLogEnable(boolean enable) {
    }

    static void noFill(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
