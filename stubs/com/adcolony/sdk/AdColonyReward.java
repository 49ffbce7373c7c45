// Stand-in for the AdColony SDK: a reward.
package com.adcolony.sdk;

public class AdColonyReward {
    private final String rewardName;
    private final int rewardAmount;
    private final boolean success;

    public AdColonyReward(String rewardName, int rewardAmount) {
        this(rewardName, rewardAmount, true);
    }

    public AdColonyReward(String rewardName, int rewardAmount, boolean success) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        this.success = success;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean success() {
        return success;
    }
}
