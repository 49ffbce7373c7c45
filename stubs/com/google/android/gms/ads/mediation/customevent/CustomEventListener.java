// Stand-in for the Google Mobile Ads SDK: events a custom event reports.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdOpened();
}
