// Stand-in for the Drariria ad SDK: the rewarded video's listener.
package com.fendabex.drariria.reward;

import com.fendabex.drariria.DraririaError;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded(String unitId);

    void onRewardedVideoAdFailedToLoad(String unitId, DraririaError error);

    void onRewardedVideoAdOpened(String unitId);

    void onRewardedVideoAdFailedToShow(String unitId, DraririaError error);

    void onRewardedVideoAdClosed(String unitId);

    void onRewarded(String unitId, RewardItem item);
}
