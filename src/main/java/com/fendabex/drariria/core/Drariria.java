package com.fendabex.drariria.core;

import android.app.Activity;
import android.content.Context;

import com.fendabex.drariria.OptionSetter;
import com.fendabex.drariria.adevent.AdEvent;
import com.fendabex.drariria.interstitial.InterstitialAd;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;
import com.fendabex.drariria.util.Utils;

/**
 * Static facade over the SDK. Every member forwards to the DraririaCore singleton, Utils or
 * AdapterLoader, and holds no state of its own.
 */
public class Drariria {

    /**
     * Instances carry nothing, since all members are static.
     */
    public Drariria() {

    }

    /**
     * Get AdEvent instance
     *
     * @return AdEvent instance
     */
    public static AdEvent getAdEventInstance(Activity activity) {
        return DraririaCore.getInstance().getAdEvent(activity);
    }

    /**
     * Get OfferwallAd instance
     *
     * @param activity {@link Activity}
     * @return OfferwallAd instance
     */
    public static OfferwallAd getOfferwallAdInstance(Activity activity) {
        return DraririaCore.getInstance().getOfferwallAd(activity);
    }

    /**
     * <p>Get RewardedVideo instance
     *
     * @return RewardedVideo instance
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Activity activity) {
        return DraririaCore.getInstance().getRewardedVideoAd(activity);
    }

    /**
     * Get InterstitialAd instance for the given activity.
     */
    public static InterstitialAd getInterstitialAdInstance(Activity activity) {
        return DraririaCore.getInstance().getInterstitialAd(activity);
    }

    /**
     * <p>Get RewardedInterstitialAd instance
     *
     * @param activity {@link Activity}
     * @return RewardedInterstitialAd instance
     */
    public static RewardedInterstitialAd getRewardedInterstitialAdInstance(Activity activity) {
        return DraririaCore.getInstance().getRewardedInterstitialAd(activity);
    }

    /**
     * Initialize SDK.
     *
     * @param activity             {@link Activity}
     * @param draririaInitListener callback when initialize SDK
     */
    public static void initialize(Activity activity, DraririaInitializeListener draririaInitListener) {
        DraririaCore.getInstance().initialize(activity, draririaInitListener);
    }

    /**
     * Initialize SDK.
     *
     * @param activity             {@link Activity}
     * @param draririaInitListener callback when initialize SDK
     * @param appKey               app key
     */
    public static void initialize(Activity activity, DraririaInitializeListener draririaInitListener, String appKey) {
        DraririaCore.getInstance().initialize(activity, draririaInitListener, appKey);
    }

    /**
     * Initialize SDK.
     *
     * @param activity             {@link Activity}
     * @param draririaInitListener callback when initialize SDK
     * @param appKey               app key
     * @param appSecret            app secret
     */
    public static void initialize(Activity activity, DraririaInitializeListener draririaInitListener, String appKey, String appSecret) {
        DraririaCore.getInstance().initialize(activity, draririaInitListener, appKey, appSecret);
    }

    /**
     * Deprecated overloads take the listener last. Each one forwards to the core overload with the
     * same argument order.
     */
    @Deprecated
    public static void initialize(Activity activity, String appKey, String appSecret, DraririaInitializeListener draririaInitListener) {
        DraririaCore.getInstance().initialize(activity, appKey, appSecret, draririaInitListener);
    }

    @Deprecated
    public static void initialize(Activity activity, String appKey, String appSecret, String option,
            DraririaInitializeListener draririaInitListener) {
        DraririaCore.getInstance().initialize(activity, appKey, appSecret, option, draririaInitListener);
    }

    @Deprecated
    public static void initialize(Activity activity, String appKey, String appSecret, String option, String extraOption,
            DraririaInitializeListener draririaInitListener) {
        DraririaCore.getInstance().initialize(activity, appKey, appSecret, option, extraOption, draririaInitListener);
    }

    /**
     * Get if the SDK is ready to serve ads.
     */
    public static boolean isInitialized() {
        return DraririaCore.getInstance().isInitialized();
    }

    /**
     * Returns the SDK version.
     */
    public static String getSDKVersion() {
        return Utils.getSdkVersion();
    }

    /**
     * The Unity SDK version is looked up through the given context.
     */
    public static String getUnitySDKVersion(Context context) {
        return Utils.getUnitySdkVersion(context);
    }

    /**
     * Returns the version text of the network adapters, as reported by AdapterLoader.
     */
    public static String getNetworkVersions() {
        return AdapterLoader.getVersions();
    }

    /**
     * <p>Gets the status of a unit.
     *
     * @param unitId unit id
     * @param status {@link com.fendabex.drariria.model.UnitStatus}
     */
    public static void getUnitStatus(String unitId, IUnitStatus status) {
        // Returns nothing. Any result for the unit is passed through status.
        DraririaCore.getInstance().getUnitStatus(unitId, status);
    }

    /**
     * <p>Set the current activity.
     *
     * @param activity {@link Activity}
     */
    public static void sendCurrentActivity(Activity activity) {
        DraririaCore.getInstance().sendCurrentActivity(activity);
    }

    /**
     * Set an ID for identifying a particular user.
     *
     * @param userId the user id information
     */
    public static boolean setUserId(String userId) {
        // Returns the boolean from the core unchanged.
        return DraririaCore.getInstance().setUserId(userId);
    }

    /**
     * Set the optional parameter for reward verification.
     *
     * @param param the parameter
     */
    public static void setRewardedCheckParam(String param) {
        DraririaCore.getInstance().setRewardedCheckParam(param);
    }

    /**
     * Get SDK initialize failure description.
     *
     * @return initialize failure description
     */
    public static String getInitializeFailLog() {
        return DraririaCore.getInstance().getInitializeFailLog();
    }

    /**
     * Get OptionSetter instance for the given activity.
     */
    public static OptionSetter getOptionSetterInstance(Activity activity) {
        return DraririaCore.getInstance().getOptionSetter(activity);
    }
}
