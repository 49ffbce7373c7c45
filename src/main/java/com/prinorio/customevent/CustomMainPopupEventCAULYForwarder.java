/*
 * Same relay as the Cauly interstitial forwarder, but for the main popup. A chargeable load
 * succeeds, a non-chargeable load or a failure cancels the ad and reports a failure code, and
 * leaving the app passes through. On close it logs an af_ad_click event tagged MAIN_POPUP instead
 * of PHOTO_VIEW, then reports onAdOpened followed by onAdClosed.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class CustomMainPopupEventCAULYForwarder implements CaulyInterstitialAdListener {

    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;
    /**
     * Failure code reported to mediation when a received ad is not chargeable.
     */
    final int NO_CHARGEABLE = -900;
    public CustomMainPopupEventCAULYForwarder(Context context, CustomEventInterstitialListener listener)
    {
        super();
        mContext = context;
        mInterstitialListener = listener;
    }

    @Override
    public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean isChargeableAd) {
        if (isChargeableAd) {
            mInterstitialListener.onAdLoaded();
        }
        else {
            // The ad is cancelled first and then reported. For example, isChargeableAd false leads
            // to onAdFailedToLoad(-900).
            caulyInterstitialAd.cancel();
            mInterstitialListener.onAdFailedToLoad(NO_CHARGEABLE);
        }
    }

    @Override
    public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int errorCode, String errorMessage) {
        caulyInterstitialAd.cancel();
        // Cauly's errorCode passes through unchanged, and errorMessage is dropped.
        mInterstitialListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "MAIN_POPUP");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "cauly");
        eventValue.put("af_param_3", "CPM");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        // This forwarder has no other open callback, so the open is reported here, immediately
        // before the close.
        mInterstitialListener.onAdOpened();
        mInterstitialListener.onAdClosed();
    }

    @Override
    public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
        mInterstitialListener.onAdLeftApplication();
    }
}
