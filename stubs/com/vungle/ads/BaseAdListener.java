// Stand-in for the Vungle SDK (7.x API): ad events.
package com.vungle.ads;

public interface BaseAdListener {
    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdFailedToPlay(BaseAd ad, VungleError error);

    void onAdImpression(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdEnd(BaseAd ad);

    void onAdStart(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);
}
