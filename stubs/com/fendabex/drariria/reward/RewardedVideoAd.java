// Stand-in for the rewarded-ad SDK's RewardedVideoAd (absent from the source), in the form its RewardedVideoManager implements it.
package com.fendabex.drariria.reward;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void load(String unitId);

    boolean isLoaded(String unitId);

    boolean show();
}
