// Stand-in for the SK planet T ad SDK: interstitial events.
package com.skplanet.tad;

public interface AdInterstitialListener {
    void onAdFailed(AdRequest.ErrorCode errorCode);

    void onAdWillLoad();

    void onAdLoaded();

    void onAdPresentScreen();

    void onAdDismissScreen();

    void onAdLeaveApplication();
}
