// Stand-in for the Drariria ad SDK: the rewarded video that Drariria.getRewardedVideoAdInstance hands out.
package com.fendabex.drariria.reward;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void load(String unitId);

    void show();
}
