// Stand-in for the Cauly ad SDK: banner events of CaulyAdBannerView.
package com.fsn.cauly;

public interface CaulyAdBannerViewListener {
    void onReceiveAd(CaulyAdBannerView adView, boolean isChargeableAd);

    void onFailedToReceiveAd(CaulyAdBannerView adView, int errorCode, String errorMsg);

    void onShowLandingScreen(CaulyAdBannerView adView);

    void onCloseLandingScreen(CaulyAdBannerView adView);

    void onClickAd(CaulyAdBannerView adView);

    void onTimeout(CaulyAdBannerView adView, String message);
}
