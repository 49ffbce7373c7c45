// Stand-in for the AdColony SDK: configuration is accepted; an interstitial request reports no fill.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private static AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        if (options != null) appOptions = options;
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // Every zone reports no fill, posted to the main thread, and no ad is fetched; the
        // AdColony SDK would request one.
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        return true;
    }
}
