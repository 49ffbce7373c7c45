// Stand-in for the Vungle SDK (7.x API): rewarded ad events.
package com.vungle.ads;

public interface RewardedAdListener extends BaseAdListener {
    void onAdRewarded(BaseAd ad);
}
