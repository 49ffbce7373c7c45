/*
 * Relays TnkAdListener callbacks to a mediation listener. Load and failure map to onAdLoaded and
 * to onAdFailedToLoad with the SDK's own code. A close logs an af_ad_click analytics event tagged
 * tnk/CPM before onAdClosed, and showing is not relayed.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tnkfactory.ad.TnkAdListener;

import java.util.HashMap;
import java.util.Map;

public class CustomInterstitialEventTNKForwarder implements TnkAdListener {
    private Context mContext;
    private CustomEventInterstitialListener mInterstitialListener;

    public CustomInterstitialEventTNKForwarder(Context context, CustomEventInterstitialListener listener)
    {
        mContext = context;
        mInterstitialListener = listener;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose(int type) {

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "PHOTO_VIEW");
        eventValue.put("af_param_1", "INTERSTITIAL");
        eventValue.put("af_param_2", "tnk");
        eventValue.put("af_param_3", "CPM");

        AppsFlyerLib.trackEvent(mContext, "af_ad_click", eventValue);
        mInterstitialListener.onAdClosed();
    }

    @Override
    public void onFailure(int errorCode) {
        mInterstitialListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onLoad() {

        mInterstitialListener.onAdLoaded();
    }
}
