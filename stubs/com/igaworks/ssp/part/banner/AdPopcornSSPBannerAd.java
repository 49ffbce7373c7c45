// Stand-in for the IGAW AdPopcorn SSP SDK: a banner view that stays empty; a load reports no fill.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.BannerAnimType;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class AdPopcornSSPBannerAd extends FrameLayout {
    private IBannerEventCallbackListener listener;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdPopcornSSPBannerAd(Context context, String placementId) {
        super(context);
    }

    public void setPlacementAppKey(String appKey) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setAutoBgColor(boolean autoBgColor) {
    }

    public void setMediationExtras(java.util.Map<String, Object> extras) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setRefreshTime(int seconds) {
    }

    public void setBannerAnimType(BannerAnimType type) {
    }

    /**
     * Each load ends in a no-fill failure posted to the main thread in this stub, whereas the SDK
     * requests a banner from its networks.
     */
    public void setNetworkScheduleTimeout(int seconds) {
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        IBannerEventCallbackListener l = listener;
        if (l != null) SSPErrorCode.noFill(l::OnBannerAdReceiveFailed);
    }

    public void stopAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean isDisplayed() {
        return false;
    }

    public int getCurrentNetwork() {
        return -1;
    }
}
