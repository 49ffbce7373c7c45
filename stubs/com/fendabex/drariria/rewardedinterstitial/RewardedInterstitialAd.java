// Stand-in for the Drariria ad SDK: the rewarded interstitial ad that the Drariria facade hands out (no member is called).
package com.fendabex.drariria.rewardedinterstitial;

public interface RewardedInterstitialAd {
}
