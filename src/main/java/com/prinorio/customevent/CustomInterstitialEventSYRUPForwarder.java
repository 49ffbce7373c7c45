/*
 * Relays com.skplanet.tad AdInterstitial callbacks to a mediation listener. Load, failure and
 * dismiss map to onAdLoaded, onAdFailedToLoad and onAdClosed. Leaving the application logs an
 * af_ad_click analytics event tagged syrup/CPC before reporting onAdLeftApplication, and will-load
 * and present-screen events are not relayed.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.skplanet.tad.AdInterstitialListener;
import com.skplanet.tad.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventSYRUPForwarder implements AdInterstitialListener {

    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;

    public CustomInterstitialEventSYRUPForwarder(Context context, CustomEventInterstitialListener listener)
    {
        mContext = context;
        mInterstitialListener =listener;
    }


    @Override
    public void onAdFailed(AdRequest.ErrorCode errorCode) {
        //모든 에러코드에 대해 -9999를 전달
        mInterstitialListener.onAdFailedToLoad(-9999);
    }

    @Override
    public void onAdWillLoad() {

    }

    @Override
    public void onAdLoaded() {
        mInterstitialListener.onAdLoaded();

    }

    @Override
    public void onAdPresentScreen() {
    }

    @Override
    public void onAdDismissScreen() {
        mInterstitialListener.onAdClosed();
    }

    @Override
    public void onAdLeaveApplication() {
        // This forwarder records a click only when the user leaves the application, and mediation
        // never gets onAdClicked from it.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "PHOTO_VIEW");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "syrup");
        eventValue.put("af_param_3", "CPC");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        mInterstitialListener.onAdLeftApplication();
    }
}
