// Stand-in for the ironSource SDK: init completes and calls back; a rewarded video load reports no fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private static RewardedVideoManualListener rewardedListener;

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        // Completes without contacting any server in this stub, unlike ironSource, which
        // initializes its ad units over the network.
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void setManualLoadRewardedVideo(RewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void setDynamicUserId(String userId) {
    }

    public static void loadRewardedVideo() {
        RewardedVideoManualListener l = rewardedListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() ->
                l.onRewardedVideoAdLoadFailed(new IronSourceError(IronSourceError.ERROR_RV_LOAD_NO_FILL, "No fill")));
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    public static void showRewardedVideo(String placementName) {
        RewardedVideoManualListener l = rewardedListener;
        // The failure is reported synchronously here, while a load's failure is posted to the main
        // thread.
        if (l != null) l.onRewardedVideoAdShowFailed(new IronSourceError(IronSourceError.ERROR_RV_LOAD_NO_FILL, "No ad to show"));
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
