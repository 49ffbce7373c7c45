/*
 * Connects the mediation layer's rewarded video and interstitial requests to the Vungle SDK. On
 * the rewarded path, the app id is read from mInitServerParameters and the SDK's init result is
 * passed to the forwarder, while loads report through the forwarder's load listener. On the
 * interstitial path, initializeInterstitial only stores the activity, listener and bundle, and
 * VungleAds.init runs lazily on the first loadInterstitial. Loaded interstitials are recorded in
 * mInterstitialMap by placement id, which isLoadedInterstitial and showInterstitial read
 * afterwards, so initializeInterstitial must come before any interstitial load.
 */
package com.fendabex.drariria.adapter.vungle;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.AdUtils;

import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.InterstitialInfo;
import com.fendabex.drariria.core.model.MediaInfo;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdAdapter;
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdListener;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.protos.Sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges the Vungle SDK to Drariria rewarded video and interstitial mediation. It holds one
 * current RewardedAd and one current InterstitialAd, and each load replaces the one before it.
 */
public class VungleAdapter extends AbsMediationRewardedVideoAdAdapter<VungleMediationEventForwarder, RewardedAd> implements MediationInterstitialAdAdapter {
    /**
     * The two paths read the app id under different keys: rewarded init reads this key from
     * mInitServerParameters, and interstitial init reads APP_ID_FOR_INTERSTITIAL from
     * mServerParameters.
     */
    private static final String APP_ID_FOR_RV = "app_id";
    private static final String APP_ID_FOR_INTERSTITIAL = "appId";
    private static final String PLACEMENT_ID = "placement_id";
    private static final String PLACEMENT_IDS = "placement_ids";
    private static final String DELIMITER = ";";
    /**
     * Filled only in onAdLoaded and emptied at the end of every showInterstitial call, so an entry
     * marks an interstitial that has loaded and has not yet been offered for showing.
     */
    private final Map<String, InterstitialAd> mInterstitialMap = new HashMap<>();
    private RewardedAd rewardedAd;
    /**
     * Returned as this same array by getRequiredPermissions.
     */
    private final String[] dangerousPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private InterstitialAd interstitialAd;
    private Bundle mServerParameters;
    private MediationInterstitialAdListener mInterstitialListener;
    /**
     * Set only when the interstitial path's own VungleAds.init succeeds. If the SDK was already
     * started by the rewarded path, loads still go ahead but this stays false.
     */
    private boolean isInterstitialInitialize = false;

    @Override
    public void sdkInitialize(final UnitInfo.NetworkMeta meta) {
        // A missing app id fails at once with SERVER_SETTING_ERROR and the SDK is never started.
        if (isEmptySettingValue()) {
            destroyLoadEventWaiter();
            mMediationRewardedVideoAdListener.onInitializationFailed(VungleAdapter.this,
                    DraririaError.SERVER_SETTING_ERROR,
                    meta);
        } else {
            _sdkInitialize();
        }
    }

    @Override
    public void sdkInitialize(MediaInfo.NetworkMeta meta) {
        // Same check as the UnitInfo overload; only the failure callback differs, and it passes
        // null where that overload passes the adapter.
        if (isEmptySettingValue()) {
            destroyLoadEventWaiter();
            mMediationRewardedVideoAdListener.onInitNetworkInitializedFail(
                    DraririaError.SERVER_SETTING_ERROR,
                    null,
                    meta);
        } else {
            _sdkInitialize();
        }
    }

    @Override
    public boolean isSDKInitialized() {
        return VungleAds.isInitialized();
    }

    @Override
    public boolean isInitializedInterstitial() {
        // Requires both this adapter's interstitial init and the SDK's own state.
        return isInterstitialInitialize && VungleAds.isInitialized();
    }

    @Override
    public void loadPlacement(final UnitInfo.NetworkMeta meta) {
        // getPlacementIdKey gives "placement_id". If the key is absent, nothing is loaded and no
        // callback fires.
        String placementId = (String) meta.getServerParameters().get(getPlacementIdKey());

        if (placementId != null) {
            rewardedAd = new RewardedAd(mActivity.getApplicationContext(), placementId, new AdConfig());
            // Load results go to the forwarder's listener, not to this class.
            rewardedAd.setAdListener(mForwarder.getNetworkLoadListener());
            // The Drariria trace id is sent as the Vungle user id.
            rewardedAd.setUserId(mDraririaTraceId);
            rewardedAd.load(null);
        }
    }

    @Override
    public boolean isLoaded(final UnitInfo.NetworkMeta meta) {
        // This reads PLACEMENT_ID directly and asks the ad that mRewardVideoMap holds for that
        // placement.
        String placementId = (String) meta.getServerParameters().get(PLACEMENT_ID);

        // Empty or unknown placement ids give false. The rewardedAd field is not consulted here.
        if (!TextUtils.isEmpty(placementId) && mRewardVideoMap.containsKey(placementId)) {
            return mRewardVideoMap.get(placementId).canPlayAd();
        } else
            return false;
    }

    @Override
    public void showPlacement(RewardedAd ad, final String placementId, final UnitInfo.NetworkMeta meta) {
        // Plays the ad loaded for this placement. The placementId argument is not used.
        ad.play(mActivity.getApplicationContext());
    }

    @Override
    public void initializeInterstitial(Activity activity, MediationInterstitialAdListener listener, Bundle serverParameters) {
        // Stores state only; the SDK is not started until loadInterstitial.
        mActivity = activity;
        mInterstitialListener = listener;
        mServerParameters = serverParameters;
    }

    @Override
    public void loadInterstitial(final InterstitialInfo.InstanceMeta instanceMeta) {
        // When the SDK is not yet running, the load is deferred until init succeeds, and a failed
        // init means no load is attempted.
        if (!VungleAds.isInitialized()) {
            String appId = mServerParameters.getString(APP_ID_FOR_INTERSTITIAL);
            VungleAds.init(mActivity.getApplicationContext(), appId, new InitializationListener() {
                @Override
                public void onSuccess() {
                    isInterstitialInitialize = true;
                    mInterstitialListener.onInitializationSucceeded(VungleAdapter.this,
                            instanceMeta);

                    _loadInterstitial(instanceMeta);
                }

                @Override
                public void onError(@NonNull VungleError vungleError) {
                    // Any Vungle init error is reported as SERVER_SETTING_ERROR.
                    mInterstitialListener.onInitializationFailed(VungleAdapter.this,
                            DraririaError.SERVER_SETTING_ERROR,
                            instanceMeta);
                }
            });
        } else {
            _loadInterstitial(instanceMeta);
        }
    }

    private void _loadInterstitial(final InterstitialInfo.InstanceMeta instanceMeta) {
        final String placementId = instanceMeta.getPlacementId();

        // The field is replaced before the placement check, so an empty placement still leaves a
        // new, never-loaded ad here.
        interstitialAd = new InterstitialAd(mActivity.getApplicationContext(), placementId, new AdConfig());

        if (!TextUtils.isEmpty(placementId)) {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(@NonNull BaseAd baseAd) {
                    // A later successful load for the same placement overwrites this entry.
                    mInterstitialMap.put(placementId, (InterstitialAd) baseAd);
                    mInterstitialListener.onAdLoaded(instanceMeta);
                }

                @Override
                public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                    Bundle bundle = new Bundle();
                    bundle.putString("network_desc", vungleError.getLocalizedMessage());
                    bundle.putInt("network_error_code", vungleError.getCode());
                    // Only the no-fill reason maps to RESULT_NO_FILL. For example, if the error
                    // code equals AD_NO_FILL's number the result is RESULT_NO_FILL, and any other
                    // code gives RESULT_COMMON_FAIL; the raw code and message go along as
                    // network_error_code and network_desc.
                    if (vungleError.getCode() == Sdk.SDKError.Reason.AD_NO_FILL.getNumber()) {
                        bundle.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                    } else {
                        bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                    }
                    mInterstitialListener.onAdFailedToLoad(instanceMeta, DraririaError.MEDIATION_ERROR, bundle);
                }

                @Override
                public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                    Bundle bundle = new Bundle();
                    bundle.putString("network_desc", vungleError.getLocalizedMessage());
                    bundle.putInt("network_error_code", vungleError.getCode());
                    // Same mapping as load failure, but a play error is reported to the listener
                    // as a failed show.
                    if (vungleError.getCode() == Sdk.SDKError.Reason.AD_NO_FILL.getNumber()) {
                        bundle.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                    } else {
                        bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                    }
                    mInterstitialListener.onAdFailedToShow(instanceMeta, DraririaError.MEDIATION_ERROR, bundle);
                }

                @Override
                public void onAdImpression(@NonNull BaseAd baseAd) {
                    // Nothing to do.
                }

                @Override
                public void onAdClicked(@NonNull BaseAd baseAd) {
                    mInterstitialListener.onAdClick(instanceMeta);
                }

                // Vungle's end of playback is reported as the ad closing.
                @Override
                public void onAdEnd(@NonNull BaseAd baseAd) {
                    mInterstitialListener.onAdClosed(instanceMeta);
                }

                @Override
                public void onAdStart(@NonNull BaseAd baseAd) {
                    // Vungle's start of playback is reported as the ad opening.
                    mInterstitialListener.onAdOpened(instanceMeta);
                }

                @Override
                public void onAdLeftApplication(@NonNull BaseAd baseAd) {
                    // Nothing to do.
                }
            });

            interstitialAd.load(null);
        } else {
            // The SDK is never called for an empty placement. The bundle carries this adapter's
            // name ("vungle") and the number of server parameters, so three parameter entries
            // would give PLACEMENT_EMPTY_ENTRY_SIZE 3.
            Bundle bundle = new Bundle();
            bundle.putString("PLACEMENT_EMPTY_ADAPTER_NAME", getName());
            bundle.putInt("PLACEMENT_EMPTY_ENTRY_SIZE", instanceMeta.getServerParameters().entrySet().size());
            bundle.putString("desc", DraririaDescription.NETWORK_LOAD_PLACEMENT_EMPTY);
            mInterstitialListener.onAdFailedToLoad(instanceMeta, DraririaError.SERVER_SETTING_ERROR, bundle);
        }
    }

    @Override
    public boolean isLoadedInterstitial(InterstitialInfo.InstanceMeta instance) {
        String placementId = instance.getPlacementId();
        // The placement must have reported loaded. Readiness is taken from the ad it loaded.
        if (!TextUtils.isEmpty(placementId) && mInterstitialMap.containsKey(placementId)) {
            // Empty or never-loaded placements give false.
            return mInterstitialMap.get(placementId).canPlayAd();
        } else
            return false;
    }

    @Override
    public void showInterstitial(final String s, final InterstitialInfo.InstanceMeta instanceMeta) {
        // The interstitialAd field is only checked for null. The ad that plays is the one
        // mInterstitialMap holds for this placement.
        if (interstitialAd != null && isLoadedInterstitial(instanceMeta)) {
            mInterstitialMap.get(instanceMeta.getPlacementId()).play(mActivity.getApplicationContext());
        } else {
            Bundle bundle = AdUtils.createStringBundle("network_desc", "interstitial instant not found");
            mInterstitialListener.onAdFailedToShow(instanceMeta, DraririaError.INTERNAL_ERROR, bundle);
        }
        // Runs whether or not the ad played, so a second show without a new onAdLoaded fails with
        // INTERNAL_ERROR.
        mInterstitialMap.clear();
    }

    /**
     * An in-flight load is left running.
     */
    @Override
    public void loadInterstitialCancel(InterstitialInfo.InstanceMeta instance) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getName() {
        return "vungle";
    }

    @Override
    public String getVersionName() {
        // A fixed string reported as the adapter version.
        return "7.5.0.0";
    }

    @Override
    public String[] getRequiredPermissions() {
        return dangerousPermissions;
    }

    @Override
    public String getPlacementIdKey() {
        return PLACEMENT_ID;
    }

    @Override
    public String getInterstitialPlacementId() {
        // Interstitials use the same placement key as rewarded video.
        return PLACEMENT_ID;
    }

    @Override
    public VungleMediationEventForwarder getMediationEventForwarder() {
        // Each call builds a new forwarder bound to the current mActivity.
        return new VungleMediationEventForwarder(mActivity);
    }

    private boolean isEmptySettingValue() {
        // Only an absent value counts as missing; any string stored under the key passes.
        return mInitServerParameters.getString(APP_ID_FOR_RV) == null;
    }

    private void _sdkInitialize() {
        // The forwarder's init listener receives the SDK result and reports success or failure
        // upward.
        VungleAds.init(mActivity.getApplicationContext(),
                mInitServerParameters.getString(APP_ID_FOR_RV),
                mForwarder.getNetworkInitListener());
    }
}
