/*
 * Passes interstitial load results and the close event on to the mediation listener, and ignores
 * the clicked and shown callbacks. When the ad closes, it first logs a tracking event through
 * AppsFlyerLib with the context stored at construction. Only then does it tell the listener that
 * the ad closed.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.admixer.InterstitialAd;
import com.admixer.InterstitialAdListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventADMIXERForwarder implements InterstitialAdListener {

    private CustomEventInterstitialListener mInterstitialListener;
    private Context mContext;

    public CustomInterstitialEventADMIXERForwarder(Context context, CustomEventInterstitialListener customEventInterstitialListener) {
        mContext = context;
        mInterstitialListener = customEventInterstitialListener;
    }

    @Override
    public void onLeftClicked(String s, InterstitialAd interstitialAd) {

    }

    @Override
    public void onRightClicked(String s, InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialAdReceived(String s, InterstitialAd interstitialAd) {
        // Reporting loaded lets mediation go on to call showInterstitial.
        mInterstitialListener.onAdLoaded();
    }

    @Override
    public void onInterstitialAdShown(String s, InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialAdFailedToReceive(int i, String s, InterstitialAd interstitialAd) {
        // The ad library's error code is forwarded unchanged.
        mInterstitialListener.onAdFailedToLoad(i);
    }

    @Override
    public void onInterstitialAdClosed(InterstitialAd interstitialAd) {
        // Four fixed string parameters go with the tracking event.
        Map<String, Object> setValue = new HashMap<>();
        setValue.put("af_content_type", "PHOTO_VIEW");
        setValue.put("af_param_1", "INTERSTITIAL");
        setValue.put("af_param_2", "admixer");
        setValue.put("af_param_3", "CPC");

        // The event is named af_ad_click but is sent when the ad closes.
        AppsFlyerLib.trackEvent(mContext, "af_ad_click", setValue);

        // The listener is told last, after the tracking call returns.
        mInterstitialListener.onAdClosed();
    }
}
