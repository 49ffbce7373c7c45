/*
 * Mediation custom-event adapter that prepares a Tnk interstitial through static TnkSession calls
 * keyed by the server parameter, then shows it later with the same key and context. The two fields
 * carry that state from the request to showInterstitial, so requestInterstitialAd has to run
 * first.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tnkfactory.ad.TnkSession;

public class CustomInterstitialEventTNK implements CustomEventInterstitial {

    private String code;
    private Context mContext;
    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        mContext = context;
        // The same code is reused by showInterstitial to show what was prepared here.
        code = serverParameter;
        TnkSession.prepareInterstitialAd((Activity)context, code, new CustomInterstitialEventTNKForwarder(context, customEventInterstitialListener));
    }

    @Override
    public void showInterstitial() {


        // mContext must be the Activity that was given to requestInterstitialAd, or the cast
        // throws.
        TnkSession.showInterstitialAd((Activity)mContext, code);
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
