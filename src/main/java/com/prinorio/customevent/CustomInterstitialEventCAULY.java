/*
 * Mediation custom-event adapter that builds a CaulyInterstitialAd from the server parameter,
 * requests it and shows it on demand. Load, close and leave callbacks go through a
 * CustomInterstitialEventCAULYForwarder made per request, not through this class, and the
 * lifecycle hooks do nothing.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomInterstitialEventCAULY implements CustomEventInterstitial {

    private CaulyInterstitialAd interstitialAd;

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {

        // serverParameter is the key given to CaulyAdInfoBuilder.
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(serverParameter).build();

        interstitialAd = new CaulyInterstitialAd();
        interstitialAd.setAdInfo(adInfo);
        // A new forwarder is bound to this request's context and mediation listener.
        interstitialAd.setInterstialAdListener(new CustomInterstitialEventCAULYForwarder(context, listener));

        // The context must be an Activity, otherwise the cast throws ClassCastException.
        interstitialAd.requestInterstitialAd((Activity)context);

    }

    @Override
    public void showInterstitial() {


        // The ad is null until the first requestInterstitialAd, so a show before any request is
        // ignored.
        if (interstitialAd != null)
            interstitialAd.show();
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
