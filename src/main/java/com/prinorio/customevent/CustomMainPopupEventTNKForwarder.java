/*
 * Forwards TNK ad callbacks to the mediation listener. Load, show and failure map to loaded,
 * opened and failed-to-load, and TNK's type value is passed through as the error code.
 */
package com.prinorio.customevent;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tnkfactory.ad.TnkAdListener;

import java.util.HashMap;
import java.util.Map;

public class CustomMainPopupEventTNKForwarder implements TnkAdListener {

    private CustomEventInterstitialListener mInterstitialListener;
    private Context mContext;

    public CustomMainPopupEventTNKForwarder(Context context, CustomEventInterstitialListener listener) {
        mContext = context;
        mInterstitialListener = listener;
    }

	/**
	 * Each close first sends an af_ad_click AppsFlyer event tagged main popup, interstitial, tnk
	 * and CPC, and only then reports the ad closed.
	 */
	@Override
	public void onClose(int type) {
		//AppsFlyer 이벤트
		Map<String, Object> events = new HashMap<String, Object>();
		events.put("af_content_type","MAIN_POPUP");
		events.put("af_param_1","INTERSTITIAL");
		events.put("af_param_2","tnk");
		events.put("af_param_3","CPC");
		AppsFlyerLib.trackEvent(mContext, "af_ad_click",events);
		
		mInterstitialListener.onAdClosed();
	}

	@Override
	public void onFailure(int type) {
		mInterstitialListener.onAdFailedToLoad(type);
	}

	@Override
	public void onLoad() {
		mInterstitialListener.onAdLoaded();
	}

	@Override
	public void onShow() {
		mInterstitialListener.onAdOpened();
	}

}
