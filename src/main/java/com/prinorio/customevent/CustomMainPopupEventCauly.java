/*
 * Adapts a Cauly interstitial to the mobile ads mediation custom-event interface.
 * requestInterstitialAd builds the ad from the server parameter, attaches a forwarder made from
 * the context and mediation listener, and starts loading against the context cast to an Activity.
 * showInterstitial later displays that ad and stamps the show time. requestInterstitialAd must run
 * first, because it sets both fields that showInterstitial reads.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomMainPopupEventCauly implements CustomEventInterstitial {

	private CaulyInterstitialAd interstitialAd;
	private SharedPreferences pref;
	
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
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
		
		CaulyAdInfo adInfo = new CaulyAdInfoBuilder(serverParameter).build();
		interstitialAd = new CaulyInterstitialAd();
		interstitialAd.setAdInfo(adInfo);
		interstitialAd.setInterstialAdListener(new CustomMainPopupEventCAULYForwarder(context, customEventInterstitialListener));
		interstitialAd.requestInterstitialAd((Activity) context);
		pref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public void showInterstitial() {
		if(interstitialAd != null){
			interstitialAd.show();
			
			// Stores the show time in epoch milliseconds under last_start_ad_show in the default
			// shared preferences, and commit writes it synchronously. pref is set in the same
			// request call as interstitialAd.
			SharedPreferences.Editor editor = pref.edit();
			editor.putLong("last_start_ad_show", System.currentTimeMillis());
			editor.commit();
		}
	}

}
