/*
 * Callbacks for an ad's events. NativeAd calls only onImpressed, onClicked and onParticipated,
 * each after its own state changes.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

public interface NativeAdEventListener {
    void onImpressed(NativeAd nativeAd);

    void onClicked(NativeAd nativeAd);

    void onRewardRequested(NativeAd nativeAd);

    void onRewarded(NativeAd nativeAd, RewardResult rewardResult);

    void onParticipated(NativeAd nativeAd);
}
