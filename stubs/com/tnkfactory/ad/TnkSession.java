// Stand-in for the TNK ad SDK: the old session API; preparing an interstitial reports no fill through onFailure.
package com.tnkfactory.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TnkSession {
    public static void prepareInterstitialAd(Activity activity, String logicName, TnkAdListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(AdError.NO_AD.getValue()));
    }

    public static void showInterstitialAd(Activity activity, String logicName) {
    }
}
