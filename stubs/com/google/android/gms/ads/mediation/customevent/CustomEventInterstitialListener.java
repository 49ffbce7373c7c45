// Stand-in for the Google Mobile Ads SDK: events an interstitial custom event reports.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {
    void onAdLoaded();
}
