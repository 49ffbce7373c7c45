// Stand-in for the IGAW AdPopcorn SSP SDK: an interstitial video; a load reports no fill.
package com.igaworks.ssp.part.video;

import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.video.listener.IInterstitialVideoAdEventCallbackListener;

public class AdPopcornSSPInterstitialVideoAd {
    private IInterstitialVideoAdEventCallbackListener listener;

    public AdPopcornSSPInterstitialVideoAd(Context context) {
    }

    private String placementId;
    private String placementAppKey;

    public String getPlacementAppKey() {
        return placementAppKey;
    }

    public void setPlacementAppKey(String appKey) {
        this.placementAppKey = appKey;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setNetworkScheduleTimeout(int seconds) {
    }

    public void setEventCallbackListener(IInterstitialVideoAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        IInterstitialVideoAdEventCallbackListener l = listener;
        if (l != null) SSPErrorCode.noFill(l::OnInterstitialVideoAdLoadFailed);
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Reports an open failure synchronously, with no error argument.
     */
    public void showAd() {
        if (listener != null) listener.OnInterstitialVideoAdOpenFalied();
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
