// Stand-in for the IGAW AdPopcorn SSP SDK: a rewarded video; a load reports no fill.
package com.igaworks.ssp.part.video;

import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener;

public class AdPopcornSSPRewardVideoAd {
    private IRewardVideoAdEventCallbackListener listener;

    public AdPopcornSSPRewardVideoAd(Context context) {
    }

    public void setPlacementAppKey(String appKey) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setNetworkScheduleTimeout(int seconds) {
    }

    public void setRewardVideoAdEventCallbackListener(IRewardVideoAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        IRewardVideoAdEventCallbackListener l = listener;
        if (l != null) SSPErrorCode.noFill(l::OnRewardVideoAdLoadFailed);
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Reports an open failure synchronously; OnRewardVideoPlayCompleted is never called here, so
     * no reward is granted.
     */
    public void showAd() {
        if (listener != null) listener.OnRewardVideoAdOpenFalied();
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
