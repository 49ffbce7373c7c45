/*
 * Relays the Facebook ads SDK's interstitial callbacks to a mediation listener. Load, error and
 * dismiss map to onAdLoaded, onAdFailedToLoad with the SDK's error code, and onAdClosed. A click
 * first logs an af_ad_click event tagged facebook/CPC. Each relay checks the listener for null, so
 * a forwarder built with a null listener only records the click event.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventFACEBOOKForwarder implements InterstitialAdListener {
    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;

    public CustomInterstitialEventFACEBOOKForwarder(Context context, CustomEventInterstitialListener listener)
    {
        mContext = context;
        mInterstitialListener = listener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdClosed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (mInterstitialListener != null) {
            // The SDK's numeric error code is passed straight through, and adError must be
            // non-null or getErrorCode throws.
            mInterstitialListener.onAdFailedToLoad(adError.getErrorCode());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // The analytics event is logged even when there is no mediation listener to notify.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "PHOTO_VIEW");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "facebook");
        eventValue.put("af_param_3", "CPC");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdClicked();
        }
    }
}
