// Stand-in for the SK planet T ad SDK: an interstitial; a load reports no fill.
package com.skplanet.tad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdInterstitial {
    private AdInterstitialListener listener;

    public AdInterstitial(Activity activity) {
    }

    public void setClientId(String clientId) {
    }

    public void setSlotNo(int slotNo) {
    }

    public void setTestMode(boolean testMode) {
    }

    public void setAutoCloseAfterLeaveApplication(boolean close) {
    }

    public void setAutoCloseWhenNoInteraction(boolean close) {
    }

    public void setListener(AdInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The T ad SDK loads an interstitial here; this stub only posts NO_AD to the listener.
     */
    public void loadAd(Object request) {
        AdInterstitialListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(AdRequest.ErrorCode.NO_AD));
    }

    public void showAd() {
    }
}
