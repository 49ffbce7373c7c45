// Stand-in for the rewarded-ad SDK's RewardedVideoAdListener (absent from the source), in the form the app implements it.
package com.fendabex.drariria.reward;

import com.fendabex.drariria.DraririaError;

public interface RewardedVideoAdListener {
    void onRewarded(String placement, RewardItem item);

    void onRewardedVideoAdOpened(String placement);

    void onRewardedVideoAdClosed(String placement);

    void onRewardedVideoAdLoaded(String placement);

    void onRewardedVideoAdFailedToLoad(String placement, DraririaError error);

    void onRewardedVideoAdFailedToShow(String placement, DraririaError error);
}
