// Stand-in for the IGAW AdPopcorn SSP SDK: a native ad view that stays empty; a load reports no fill.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.FacebookViewBinder;
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class AdPopcornSSPNativeAd extends FrameLayout {
    private INativeAdEventCallbackListener listener;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdPopcornSSPNativeAd(Context context, String placementId) {
        super(context);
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

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void setAdPopcornSSPViewBinder(AdPopcornSSPViewBinder binder) {
    }

    public void setFacebookAudienceViewBinder(FacebookViewBinder binder) {
    }

    public void setPangleViewBinder(PangleViewBinder binder) {
    }

    /**
     * The failure arrives through onNativeAdLoadFailed after the current main-thread work;
     * onNativeAdLoadSuccess is never called here.
     */
    public void loadAd() {
        INativeAdEventCallbackListener l = listener;
        if (l != null) SSPErrorCode.noFill(l::onNativeAdLoadFailed);
    }

    public View getReadyNativeAdInstance() {
        return this;
    }

    public boolean isLoaded() {
        return false;
    }

    public int getCurrentNetwork() {
        return -1;
    }

    public void destroy() {
        listener = null;
    }
}
