/*
 * Loads an interstitial through InterstitialAd when mediation requests one, and shows it when
 * mediation calls showInterstitial. Results go to the mediation listener through
 * CustomInterstitialEventADMIXERForwarder. The lifecycle callbacks do nothing.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.admixer.AdInfo;
import com.admixer.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomInterstitialEventADMIXER implements CustomEventInterstitial {

    private InterstitialAd interstialAd = null;
    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // Only the first request on an instance builds and loads the ad, and later requests find
        // the field set and return without telling their listener anything.
        if (interstialAd == null) {
            AdInfo adInfo = new AdInfo(serverParameter);
            // With test mode off, real ads are requested.
            adInfo.setTestMode(false);

            interstialAd = new InterstitialAd(context);
            // The context is cast to Activity, so a request must come with an Activity context.
            interstialAd.setAdInfo(adInfo, (Activity) context);
            interstialAd.setInterstitialAdListener(new CustomInterstitialEventADMIXERForwarder(context, customEventInterstitialListener));
            interstialAd.loadInterstitial();
        }
    }

    @Override
    public void showInterstitial() {
        // Before a request there is no ad, so the call is ignored.
        if (interstialAd != null) {
            interstialAd.showInterstitial();
        }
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
}
