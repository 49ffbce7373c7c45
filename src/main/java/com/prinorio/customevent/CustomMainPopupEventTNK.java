/*
 * Adapts a TNK interstitial to the mediation custom-event interface through TnkSession's static
 * calls, keyed by the code passed as the server parameter. requestInterstitialAd stores the
 * context and code, prepares the ad with a forwarder, and loads preferences. showInterstitial
 * reuses the stored context and code, so it must follow a request.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tnkfactory.ad.TnkSession;

public class CustomMainPopupEventTNK implements CustomEventInterstitial {

	private SharedPreferences pref;
	private String mCode;
	private Context mContext;
	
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
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String code, MediationAdRequest mediationAdRequest, Bundle bundle) {
		mContext = context;
		mCode = code;
		TnkSession.prepareInterstitialAd((Activity)mContext, mCode, new CustomMainPopupEventTNKForwarder(mContext, listener));
		pref = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	@Override
	public void showInterstitial() {
		// There is no readiness check here. The show call and the last_start_ad_show timestamp
		// happen on every call, even if loading failed.
		TnkSession.showInterstitialAd((Activity)mContext, mCode);
		
		SharedPreferences.Editor e = pref.edit();
		e.putLong("last_start_ad_show", System.currentTimeMillis());
		e.commit();
	}

}
