/*
 * Adapts the ad SDK's InterstitialAd (com.tpmn.adsdk) to the mediation custom-event interface.
 * requestInterstitialAd builds and loads the ad with this object registered as all four SDK
 * listeners. The SDK callbacks that come back are relayed to the mediation listener stored during
 * that request. showInterstitial acts only after a request has created the ad, and clicks are also
 * logged through AppsFlyerLib as an af_ad_click event.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tpmn.adsdk.publisher.AdError;
import com.tpmn.adsdk.publisher.AdView;
import com.tpmn.adsdk.publisher.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventADSQUARE implements CustomEventInterstitial, AdView.OnAdLoadedListener, AdView.OnAdClickedListener, AdView.OnAdFailedListener, AdView.OnAdClosedListener {

    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;
    private InterstitialAd mAdInter = null;

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        mContext = context;
        mInterstitialListener = listener;
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here, before any listener is set.
        mAdInter = new InterstitialAd((Activity)context);
        // serverParameter is passed through unchanged as the inventory id, while the publisher id
        // is fixed for every request.
        mAdInter.setInventoryId(serverParameter);
        mAdInter.setPublisherId("ADSQ");
        mAdInter.setOnAdLoadedListener(this);
        mAdInter.setOnAdClickedListener(this);
        mAdInter.setOnAdFailedListener(this);
        mAdInter.setOnAdClosedListener(this);
        mAdInter.loadAd();
    }

    @Override
    public void showInterstitial() {


        if (mAdInter != null)
            mAdInter.showAd();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void OnAdLoaded() {
        // mInterstitialListener is assigned in requestInterstitialAd before loadAd is called.
        mInterstitialListener.onAdLoaded();
    }

    @Override
    public void OnAdClicked() {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "PHOTO_VIEW");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "adsquare");
        eventValue.put("af_param_3", "CPC");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        // A click is reported to mediation both as leaving the application and as a click, in that
        // order, after the analytics event.
        mInterstitialListener.onAdLeftApplication();
        mInterstitialListener.onAdClicked();
    }

    @Override
    public void OnAdFailed(AdError adError, String message) {
        // A not-ready download error is reported as a close rather than a load failure. Every
        // other error becomes onAdFailedToLoad with the fixed code -1000, so the message is
        // dropped.
        if (adError == AdError.AD_DOWNLOAD_ERROR_NOTREADY) {
            mInterstitialListener.onAdClosed();
        }
        else {
            mInterstitialListener.onAdFailedToLoad(-1000);
        }
    }

    @Override
    public void OnAdClosed() {
        mInterstitialListener.onAdClosed();
    }
}
