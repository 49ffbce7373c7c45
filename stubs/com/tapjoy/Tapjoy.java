// Stand-in for the Tapjoy SDK: connecting completes and calls back; no content is ever served.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean connected;

    /**
     * Ignores the key and flags and always reports success on the main thread.
     */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        connected = true;
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onConnectSuccess);
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity activity) {
    }

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSetUserIDSuccess);
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
