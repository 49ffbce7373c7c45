// Stand-in for the rewarded-ad SDK's RewardedInterstitialAd (its core is absent from the source); the app shows none.
package com.fendabex.drariria.rewardedinterstitial;

public interface RewardedInterstitialAd {
}
