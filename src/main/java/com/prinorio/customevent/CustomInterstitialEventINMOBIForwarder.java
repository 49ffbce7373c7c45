/*
 * Relays InMobi interstitial callbacks to a mediation listener. Display and dismiss become
 * onAdOpened and onAdClosed, a load success is checked against isReady, and load failures collapse
 * to the fixed code -1000. A completed reward action logs an af_ad_click analytics event tagged
 * inmobi/CPC and reports leaving the application. Interaction and user-left-application callbacks
 * are received but not relayed.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventINMOBIForwarder implements InMobiInterstitial.InterstitialAdListener {

    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;

    public CustomInterstitialEventINMOBIForwarder(Context context, CustomEventInterstitialListener customInterstitialListener)
    {

        mContext = context;
        mInterstitialListener = customInterstitialListener;
    }

    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial)
    {
        mInterstitialListener.onAdOpened();
    }

    public void onAdDismissed(InMobiInterstitial inMobiInterstitial)
    {
        mInterstitialListener.onAdClosed();
    }

    public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map)
    {

        //map<Object, Object>의 object가 무엇을 의미하는지 확인필요
    }

    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial)
    {
        // A load success is reported only if the interstitial is also ready. Otherwise mediation
        // sees the same -1000 failure as a real load error.
        if (inMobiInterstitial.isReady())
            mInterstitialListener.onAdLoaded();
        else
            mInterstitialListener.onAdFailedToLoad(-1000);
    }

    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus)
    {
        // The InMobiAdRequestStatus detail is dropped, so every failure is reported as -1000.
        mInterstitialListener.onAdFailedToLoad(-1000);
    }

    public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map)
    {

        // The click is tracked from the reward-action callback, not from onAdInteraction or
        // onUserLeftApplication.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "PHOTO_VIEW");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "inmobi");
        eventValue.put("af_param_3", "CPC");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        // Mediation hears only onAdLeftApplication here, with no onAdClicked.
        mInterstitialListener.onAdLeftApplication();
    }

    public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial)
    {

    }

}
