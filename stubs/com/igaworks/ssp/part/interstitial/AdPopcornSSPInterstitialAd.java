// Stand-in for the IGAW AdPopcorn SSP SDK: an interstitial; a load reports no fill.
package com.igaworks.ssp.part.interstitial;

import android.app.Activity;
import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;

public class AdPopcornSSPInterstitialAd {
    private IInterstitialEventCallbackListener listener;

    public AdPopcornSSPInterstitialAd(Context context) {
    }

    public void setPlacementAppKey(String appKey) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setCustomExtras(java.util.Map<String, Object> extras) {
    }

    public void setCurrentActivity(Activity activity) {
    }

    public void setNetworkScheduleTimeout(int seconds) {
    }

    public void setInterstitialEventCallbackListener(IInterstitialEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        IInterstitialEventCallbackListener l = listener;
        if (l != null) SSPErrorCode.noFill(l::OnInterstitialReceiveFailed);
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Fails at once in this stub, since no load ever succeeds.
     */
    public void showAd() {
        if (listener != null) listener.OnInterstitialOpenFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No ad"));
    }

    public int getCurrentNetwork() {
        return -1;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        listener = null;
    }
}
