/*
 * Mediation custom-event adapter for the com.skplanet.tad AdInterstitial. It configures the ad
 * from the server parameter with fixed settings, attaches a CustomInterstitialEventSYRUPForwarder
 * for callbacks and loads it, and showInterstitial displays it. An exception while loading is
 * reported to mediation as an internal error, while an exception while showing is only printed.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.skplanet.tad.AdInterstitial;

public class CustomInterstitialEventSYRUPAD implements CustomEventInterstitial {

    private AdInterstitial mAdInterstitial;

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        mAdInterstitial = new AdInterstitial((Activity)context);
        // serverParameter is the client id, while slot number 3 and the flags below are fixed for
        // every request.
        mAdInterstitial.setClientId(serverParameter);
        mAdInterstitial.setSlotNo(3);
        mAdInterstitial.setTestMode(false);
        // The ad closes by itself once the user leaves the app, but not when the user simply does
        // nothing.
        mAdInterstitial.setAutoCloseAfterLeaveApplication(true);
        mAdInterstitial.setAutoCloseWhenNoInteraction(false);
        mAdInterstitial.setListener(new CustomInterstitialEventSYRUPForwarder(context, customEventInterstitialListener));

        if (mAdInterstitial != null) {
            try {
                // An exception here is printed and reported to the mediation listener as a load
                // failure.
                mAdInterstitial.loadAd(null);
            } catch (Exception e) {
                e.printStackTrace();
                // This goes to the mediation listener directly, bypassing the forwarder, with
                // AdRequest.ERROR_CODE_INTERNAL_ERROR rather than the forwarder's -9999.
                customEventInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            }
        }
    }

    @Override
    public void showInterstitial() {

        if (mAdInterstitial != null) {
            try {
                // A show failure is printed but not reported, so mediation receives no close or
                // failure callback for it.
                mAdInterstitial.showAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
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
