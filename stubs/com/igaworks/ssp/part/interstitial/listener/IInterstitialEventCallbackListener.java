// Stand-in for the IGAW AdPopcorn SSP SDK: interstitial events.
package com.igaworks.ssp.part.interstitial.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface IInterstitialEventCallbackListener {
    void OnInterstitialLoaded();

    void OnInterstitialReceiveFailed(SSPErrorCode errorCode);

    void OnInterstitialOpened();

    void OnInterstitialOpenFailed(SSPErrorCode errorCode);

    void OnInterstitialClosed(int reason);

    void OnInterstitialClicked();
}
