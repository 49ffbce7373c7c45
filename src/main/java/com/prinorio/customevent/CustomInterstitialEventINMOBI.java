/*
 * Mediation custom-event adapter that parses the server parameter as an InMobi placement id. It
 * creates and loads an InMobiInterstitial with a CustomInterstitialEventINMOBIForwarder as its
 * listener, and shows the ad only when the SDK reports it ready.
 */
package com.prinorio.customevent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.inmobi.ads.InMobiInterstitial;

public class CustomInterstitialEventINMOBI implements CustomEventInterstitial {
    /**
     * Because this field is static, the most recent request's placement id is shared by all
     * instances.
     */
    private static long YOUR_PLACEMENT_ID;
    private InMobiInterstitial mInterstitialAd;

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        // serverParameter must be a decimal long: "1234567890" gives 1234567890L, and anything
        // else throws NumberFormatException before an ad is created.
        YOUR_PLACEMENT_ID = Long.valueOf(serverParameter).longValue();
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        mInterstitialAd = new InMobiInterstitial((Activity)context, YOUR_PLACEMENT_ID, new CustomInterstitialEventINMOBIForwarder(context, customEventInterstitialListener));
        mInterstitialAd.load();
    }

    @Override
    public void showInterstitial() {


        // mInterstitialAd is set by requestInterstitialAd, which has to run first. isReady keeps a
        // show from happening before loading completes.
        if(mInterstitialAd.isReady())
        {
            mInterstitialAd.show();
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
