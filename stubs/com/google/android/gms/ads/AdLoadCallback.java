// Stand-in for the Google Mobile Ads SDK: load callback of full-screen ads.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Stand-in only: reports no fill to the callback, as every load here ends. */
    public static <T> void noFill(AdLoadCallback<T> callback) {
        MobileAds.noFill(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
