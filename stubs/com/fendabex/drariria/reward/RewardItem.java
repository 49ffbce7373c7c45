// Stand-in for the Drariria ad SDK: the reward handed to RewardedVideoAdListener.onRewarded.
package com.fendabex.drariria.reward;

public class RewardItem {
}
