// Stand-in for the Drariria ad SDK's core: initialisation completes, no ad is ever served (loads report no fill).
package com.fendabex.drariria.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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

public class DraririaCore {
    private static final DraririaCore INSTANCE = new DraririaCore();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String appKey;
    private String userId;
    private String rewardedCheckParam;
    private String childYN;
    private boolean useCloudFrontProxy;
    private Boolean volumeOff;
    private Activity currentActivity;

    public static DraririaCore getInstance() {
        return INSTANCE;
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

    public OfferwallAd getOfferwallAd(Activity activity) {
        return new OfferwallAd() {
            private OfferwallAdListener listener;

            @Override
            public void setOfferwallAdListener(OfferwallAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void show(final String unitId) {
                handler.post(() -> {
                    if (listener != null) listener.onOfferwallAdFailedToShow(unitId, DraririaError.NO_FILL);
                });
            }
        };
    }

    public RewardedVideoAd getRewardedVideoAd(Activity activity) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;
            private String unitId;

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void load(final String unitId) {
                this.unitId = unitId;
                handler.post(() -> {
                    if (listener != null) listener.onRewardedVideoAdFailedToLoad(unitId, DraririaError.NO_FILL);
                });
            }

            @Override
            public void show() {
                handler.post(() -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdFailedToShow(unitId, DraririaError.SHOW_CALLED_BEFORE_LOAD);
                    }
                });
            }
        };
    }

    public void initialize(Activity activity, DraririaInitializeListener listener) {
        initialize(activity, listener, null, null);
    }

    public void initialize(Activity activity, DraririaInitializeListener listener, String appKey) {
        initialize(activity, listener, appKey, null);
    }

    public void initialize(Activity activity, DraririaInitializeListener listener, String appKey, String appSecret) {
        this.appKey = appKey;
        this.currentActivity = activity;
        initialized = true;
        if (listener != null) handler.post(() -> listener.onInitialized(true));
    }

    public void initialize(Activity activity, String appKey, String appSecret, DraririaInitializeListener listener) {
        initialize(activity, listener, appKey, appSecret);
    }

    public void initialize(Activity activity, String appKey, String appSecret, String option,
            DraririaInitializeListener listener) {
        initialize(activity, listener, appKey, appSecret);
    }

    public void initialize(Activity activity, String appKey, String appSecret, String option, String extraOption,
            DraririaInitializeListener listener) {
        initialize(activity, listener, appKey, appSecret);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void getUnitStatus(String unitId, IUnitStatus status) {
    }

    public void sendCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public boolean setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return false;
        this.userId = userId;
        return true;
    }

    public void setRewardedCheckParam(String param) {
        rewardedCheckParam = param;
    }

    public String getInitializeFailLog() {
        return null;
    }

    public OptionSetter getOptionSetter(Activity activity) {
        return new OptionSetterImpl();
    }

    public void setChildYN(String childYN) {
        this.childYN = childYN;
    }

    public void setUseCloudFrontProxy(boolean flag) {
        useCloudFrontProxy = flag;
    }

    public void setVolumeOff(Boolean flag) {
        volumeOff = flag;
    }
}
