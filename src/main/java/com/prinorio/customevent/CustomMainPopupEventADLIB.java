/*
 * Mediation custom-event adapter that drives an AdlibAdInterstitial and is also its listener, so
 * Adlib callbacks come back here and are relayed to the mediation listener. requestInterstitialAd
 * creates and requests the ad and fetches the default SharedPreferences. showInterstitial shows
 * the ad and stamps the show time under "last_start_ad_show". Lifecycle hooks pass through to the
 * Adlib object, and onDestroy drops it so later calls are ignored.
 */
package com.prinorio.customevent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mocoplex.adlib.AdlibAdInterstitial;
import com.mocoplex.adlib.AdlibAdInterstitialListener;

public class CustomMainPopupEventADLIB implements CustomEventInterstitial, AdlibAdInterstitialListener {

    /**
     * pref is set only in requestInterstitialAd, together with adInterstitial, which lets
     * showInterstitial use it without a null check of its own.
     */
    private SharedPreferences pref;
    private AdlibAdInterstitial adInterstitial = null;
    private CustomEventInterstitialListener interstitialListener;

    @Override
    public void onDestroy() {

        if (adInterstitial != null) {
            adInterstitial.onDestroy();
            // The field is cleared so that showInterstitial, onPause and onResume become no-ops
            // after destruction.
            adInterstitial = null;
        }
    }

    @Override
    public void onPause() {
        if (adInterstitial != null) {
            adInterstitial.onPause();
        }
    }

    @Override
    public void onResume() {
        if (adInterstitial != null) {
            adInterstitial.onResume();
        }
    }

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        interstitialListener = customEventInterstitialListener;

        // serverParameter is passed as the Adlib key, and this object receives the callbacks.
        adInterstitial = new AdlibAdInterstitial(context, serverParameter);
        adInterstitial.setAdlibAdListener(this);
        adInterstitial.requestAd();

        // pref is fetched in the same call as requestAd, so it is ready before showInterstitial
        // can find a non-null adInterstitial.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void showInterstitial() {

        if (adInterstitial != null) {
            adInterstitial.showAd();

            SharedPreferences.Editor editor = pref.edit();
            // Stores System.currentTimeMillis() right after showAd is called, not when onShowedAd
            // arrives. commit writes synchronously, and its result is ignored.
            editor.putLong("last_start_ad_show", System.currentTimeMillis());
            editor.commit();
        }
    }

    @Override
    public void onReceiveAd() {
        if (interstitialListener != null) {
            interstitialListener.onAdLoaded();
        }
    }

    @Override
    public void onFailedToReceiveAd() {
        if (interstitialListener != null) {
            // The callback carries no error detail, so every failure is reported as no fill.
            interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    @Override
    public void onClosedAd() {
        if (interstitialListener != null) {
            interstitialListener.onAdClosed();
        }
    }

    @Override
    public void onShowedAd() {
        if (interstitialListener != null) {
            interstitialListener.onAdOpened();
        }
    }
}
