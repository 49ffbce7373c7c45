// Stand-in for the Cauly ad SDK: an interstitial; a request reports no fill.
package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class CaulyInterstitialAd {
    private CaulyInterstitialAdListener listener;

    public void setAdInfo(CaulyAdInfo info) {
    }

    public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fetches anything and always posts a no-fill failure, where the SDK requests a real ad.
     */
    public void requestInterstitialAd(Activity activity) {
        CaulyInterstitialAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailedToReceiveInterstitialAd(this, CaulyAdView.NO_FILL, "No fill"));
    }

    public boolean canShow() {
        return false;
    }

    public void show() {
    }

    public void cancel() {
        listener = null;
    }
}
