// Stand-in for the Google Mobile Ads SDK: the old interstitial; a load reports no fill to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
        AdListener l = listener;
        if (l != null) MobileAds.noFill(() -> l.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void show() {
    }
}
