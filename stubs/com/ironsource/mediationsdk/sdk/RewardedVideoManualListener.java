// Stand-in for the ironSource SDK: rewarded video events with manual loading.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

/**
 * ironSource's version extends RewardedVideoListener; this one declares every callback itself.
 */
public interface RewardedVideoManualListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError error);

    void onRewardedVideoAdClicked(Placement placement);

    void onRewardedVideoAdReady();

    void onRewardedVideoAdLoadFailed(IronSourceError error);
}
