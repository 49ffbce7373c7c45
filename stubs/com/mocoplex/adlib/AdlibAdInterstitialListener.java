// Stand-in for the Adlib SDK: interstitial events.
package com.mocoplex.adlib;

public interface AdlibAdInterstitialListener extends AdlibAdListener {
    void onClosedAd();

    void onShowedAd();
}
