/*
 * Adapts an InMobi interstitial to the mediation custom-event interface. The server parameter is
 * parsed as a numeric placement id, the ad is loaded against an Activity context, and a successful
 * show records its time under last_start_ad_show. showInterstitial reads the ad and preferences
 * that requestInterstitialAd creates, so the request must come first.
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
import com.inmobi.ads.InMobiInterstitial;

public class CustomMainPopupEventINMOBI implements CustomEventInterstitial {

	private SharedPreferences pref;
	private InMobiInterstitial mInterstitialAd;
	private static long placementId;
	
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
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
		
		// Long.valueOf throws NumberFormatException when the server parameter is not a decimal
		// long, before any ad is built. placementId is static, so every instance shares the last
		// parsed value.
		placementId = Long.valueOf(serverParameter);
		mInterstitialAd = new InMobiInterstitial((Activity)context, placementId, new CustomInterstitialEventINMOBIForwarder(context, listener));
		mInterstitialAd.load();
		pref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public void showInterstitial() {
		// Showing and stamping the time happen only when the SDK reports the ad ready. Otherwise
		// the call does nothing.
		if(mInterstitialAd.isReady()){
			mInterstitialAd.show();
			
			SharedPreferences.Editor e = pref.edit();
			e.putLong("last_start_ad_show", System.currentTimeMillis());
			e.commit();
		}
	}

}
