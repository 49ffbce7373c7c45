// Stand-in for the Adlib SDK: an interstitial; a request reports no fill.
package com.mocoplex.adlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdlibAdInterstitial {
    private AdlibAdInterstitialListener listener;

    public AdlibAdInterstitial(Context context, String key) {
    }

    public void setAdlibAdListener(AdlibAdInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Adlib requests an interstitial here; this stub only posts onFailedToReceiveAd.
     */
    public void requestAd() {
        AdlibAdInterstitialListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(l::onFailedToReceiveAd);
    }

    public void showAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
