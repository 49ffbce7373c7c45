/*
 * Relays Cauly interstitial callbacks to a mediation listener. A chargeable load succeeds, while a
 * non-chargeable load or a failure cancels the Cauly ad and reports a failure code. A close logs
 * an af_ad_click analytics event tagged PHOTO_VIEW/cauly/CPM before reporting onAdClosed, and
 * leaving the app is passed straight through.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventCAULYForwarder implements CaulyInterstitialAdListener {

    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;
    /**
     * Failure code reported to mediation when a received ad is not chargeable.
     */
    final int NO_CHARGEABLE = -900;
    public CustomInterstitialEventCAULYForwarder(Context context, CustomEventInterstitialListener listener)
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
            // The ad is cancelled before the failure is reported. For example, isChargeableAd
            // false leads to cancel() and then onAdFailedToLoad(-900).
            caulyInterstitialAd.cancel();
            mInterstitialListener.onAdFailedToLoad(NO_CHARGEABLE);
        }
    }

    @Override
    public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int errorCode, String errorMessage) {
        caulyInterstitialAd.cancel();
        // Cauly's errorCode is forwarded unchanged, and errorMessage is dropped.
        mInterstitialListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
        // The event is recorded on close, under the af_ad_click name with a CPM tag, before
        // mediation hears onAdClosed.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "PHOTO_VIEW");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "cauly");
        eventValue.put("af_param_3", "CPM");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        mInterstitialListener.onAdClosed();
    }

    @Override
    public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
        mInterstitialListener.onAdLeftApplication();
    }
}
