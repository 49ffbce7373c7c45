// Stand-in for the TPMN (AdSquare) SDK: an interstitial; a load reports no fill.
package com.tpmn.adsdk.publisher;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdView.OnAdFailedListener failedListener;

    public InterstitialAd(Activity activity) {
    }

    public void setInventoryId(String id) {
    }

    public void setPublisherId(String id) {
    }

    public void setOnAdLoadedListener(AdView.OnAdLoadedListener listener) {
    }

    public void setOnAdClickedListener(AdView.OnAdClickedListener listener) {
    }

    public void setOnAdFailedListener(AdView.OnAdFailedListener listener) {
        failedListener = listener;
    }

    public void setOnAdClosedListener(AdView.OnAdClosedListener listener) {
    }

    /**
     * Only the failed listener is kept; a load always reports no fill on the main thread.
     */
    public void loadAd() {
        AdView.OnAdFailedListener l = failedListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.OnAdFailed(AdError.AD_DOWNLOAD_ERROR_NOFILL, "No fill"));
    }

    public void showAd() {
    }
}
