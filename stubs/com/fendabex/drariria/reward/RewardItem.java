// Stand-in for the rewarded-ad SDK's RewardItem (absent from the source): the reward a watched video grants.
package com.fendabex.drariria.reward;

public interface RewardItem {
    String getType();

    long getAmount();
}
