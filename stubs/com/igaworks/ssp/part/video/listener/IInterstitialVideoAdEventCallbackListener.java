// Stand-in for the IGAW AdPopcorn SSP SDK: interstitial video events.
package com.igaworks.ssp.part.video.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface IInterstitialVideoAdEventCallbackListener {
    void OnInterstitialVideoAdLoaded();

    void OnInterstitialVideoAdLoadFailed(SSPErrorCode errorCode);

    void OnInterstitialVideoAdOpened();

    void OnInterstitialVideoAdOpenFalied();

    void OnInterstitialVideoAdClosed();

    void OnInterstitialVideoAdClicked();
}
