// Stand-in for the rewarded-ad SDK's core (DraririaCore, absent from the source): no ad server, so every rewarded
// video and offerwall request ends in no fill and nothing is ever rewarded.
package com.fendabex.drariria.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.OptionSetter;
import com.fendabex.drariria.adevent.AdEvent;
import com.fendabex.drariria.interstitial.InterstitialAd;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.offerwall.OfferwallAdListener;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.reward.RewardedVideoAdListener;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;

public final class DraririaCore {
    private static final DraririaCore INSTANCE = new DraririaCore();
    private static final String FAIL_LOG = "no ad server";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String userId;

    private DraririaCore() {
    }

    public static DraririaCore getInstance() {
        return INSTANCE;
    }

    public RewardedVideoAd getRewardedVideoAd(Activity activity) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void load(String unitId) {
                handler.post(() -> {
                    if (listener != null) listener.onRewardedVideoAdFailedToLoad(unitId, DraririaError.NO_FILL);
                });
            }

            @Override
            public boolean isLoaded(String unitId) {
                return false;
            }

            @Override
            public boolean show() {
                return false;
            }
        };
    }

    public OfferwallAd getOfferwallAd(Activity activity) {
        return new OfferwallAd() {
            private OfferwallAdListener listener;

            @Override
            public void setOfferwallAdListener(OfferwallAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void show(String unitId) {
                handler.post(() -> {
                    if (listener != null) listener.onOfferwallAdFailedToShow(unitId, DraririaError.NO_FILL);
                });
            }
        };
    }

    public AdEvent getAdEvent(Activity activity) {
        return new AdEvent() { };
    }

    public InterstitialAd getInterstitialAd(Activity activity) {
        return new InterstitialAd() { };
    }

    public RewardedInterstitialAd getRewardedInterstitialAd(Activity activity) {
        return new RewardedInterstitialAd() { };
    }

    public OptionSetter getOptionSetter(Activity activity) {
        return new OptionSetter() { };
    }

    public void initialize(Activity activity, DraririaInitializeListener listener) {
        if (listener != null) handler.post(() -> listener.onInitializeFail(FAIL_LOG));
    }

    public void initialize(Activity activity, DraririaInitializeListener listener, String appKey) {
        initialize(activity, listener);
    }

    public void initialize(Activity activity, DraririaInitializeListener listener, String appKey, String appSecret) {
        initialize(activity, listener);
    }

    public void initialize(Activity activity, String appKey, String appSecret, DraririaInitializeListener listener) {
        initialize(activity, listener);
    }

    public void initialize(Activity activity, String appKey, String appSecret, String option,
            DraririaInitializeListener listener) {
        initialize(activity, listener);
    }

    public void initialize(Activity activity, String appKey, String appSecret, String option, String extraOption,
            DraririaInitializeListener listener) {
        initialize(activity, listener);
    }

    public boolean isInitialized() {
        return false;
    }

    public void getUnitStatus(String unitId, IUnitStatus status) {
        if (status != null) handler.post(() -> status.onResult(unitId, false));
    }

    public void sendCurrentActivity(Activity activity) {
    }

    public boolean setUserId(String userId) {
        this.userId = userId;
        return true;
    }

    public void setRewardedCheckParam(String param) {
    }

    public String getInitializeFailLog() {
        return FAIL_LOG;
    }
}
