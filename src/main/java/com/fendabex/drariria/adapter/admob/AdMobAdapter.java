/*
 * Connects the Google Mobile Ads SDK to the mediation framework for three full-screen formats:
 * rewarded video through the inherited base class and its shared event forwarder, interstitials,
 * and rewarded interstitials. The interstitial and rewarded interstitial setup calls store the
 * activity, listener and server parameters that their later load and show calls read, so setup
 * must come first. Loads apply a child-directed request configuration and app volume, start an
 * asynchronous SDK load, and cache the returned ad in a map keyed by unit id. The interstitial and
 * rewarded interstitial show calls take the ad from that map and drop it afterwards, and SDK
 * readiness is tracked in one flag that both of those formats share.
 */
package com.fendabex.drariria.adapter.admob;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.internal.c;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.InterstitialInfo;
import com.fendabex.drariria.core.model.MediaInfo;
import com.fendabex.drariria.core.model.RewardedInterstitialUnitInfo;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdAdapter;
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdListener;
import com.fendabex.drariria.mediation.rewardedinterstitial.IMediationRewardedInterstitialAdAdapter;
import com.fendabex.drariria.mediation.rewardedinterstitial.IMediationRewardedInterstitialAdListener;
import com.fendabex.drariria.util.OpenLogger;
import com.fendabex.drariria.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded video state such as mForwarder, mActivity, mRewardVideoMap and mInitServerParameters is
 * inherited from the base class; the fields below hold setup and caches for the interstitial and
 * rewarded interstitial formats.
 */
public class AdMobAdapter extends AbsMediationRewardedVideoAdAdapter<AdMobMediationEventForwarder, RewardedAd> implements MediationInterstitialAdAdapter, IMediationRewardedInterstitialAdAdapter {
    private static final String UNIT_ID = "unit_id";
    private static final String CHILD_YN = "child_yn";
    private static final String OPT_MAX_AD_CONTENT_RATING = "max_ad_content_rating";
    private static final String CHILD_NO = "NO";
    private static final long LOAD_TIMEOUT_SEC = 10;
    /**
     * Returned as is by getRequiredPermissions; being empty, the adapter declares no required
     * permissions.
     */
    private final String[] dangerousPermissions = {};

    private Activity mRewardedInterstitialActivity;
    private Bundle mRewardedInterstitialServerParameters;
    private IMediationRewardedInterstitialAdListener mRewardedInterstitialListener;
    /**
     * Rewarded interstitials that finished loading, keyed by the instance's unit id; an entry
     * lives from a successful load until a show call gets past the foreground check.
     */
    private final Map<String, RewardedInterstitialAd> loadedRewardedInterstitialMap = new HashMap<>();

    private MediationInterstitialAdListener mInterstitialListener;
    private Bundle mServerParameters;
    /**
     * Loaded interstitials keyed by placement id; showInterstitial clears the whole map, so a
     * cached ad for one unit is dropped when any unit is shown.
     */
    private final Map<String, InterstitialAd> mInterstitialMap = new HashMap<>();
    /**
     * Becomes true once initializeAdapter has stored the rewarded interstitial activity, listener
     * and parameters.
     */
    private boolean isInitializedAdapter = false;
    /**
     * Written by isSDKInitialized and by both initialization callbacks; the callbacks announce
     * success only while it is false, so a ready check made earlier suppresses the success
     * callback.
     */
    private boolean isInitialized = false;
    private final String PRICE_FLOOR_DEFAULT = "0";
    /**
     * Server parameter holding the price floor for the bidding branch of loadPlacement; when it is
     * absent, PRICE_FLOOR_DEFAULT "0" gives an rusd of "0.0".
     */
    private final String PRICE_FLOOR_KEY = "priceFloor";

    @Override
    public AdMobMediationEventForwarder getMediationEventForwarder() {
        // Created once with whatever mActivity holds on the first call; every later call returns
        // the same forwarder.
        if(mForwarder == null) {
            mForwarder = new AdMobMediationEventForwarder(mActivity);
        }
        return mForwarder;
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
        return "admob";
    }

    @Override
    public String getVersionName() {
        return "24.4.0.0";
    }

    @Override
    public String getPlacementIdKey() {
        return UNIT_ID;
    }

    @Override
    public boolean isInitializedInterstitial() {
        // does not have to init, this always returns true
        return true;
    }

    @Override
    public void initializeInterstitial(Activity activity, MediationInterstitialAdListener listener, Bundle serverParameters) {
        mActivity = activity;
        mInterstitialListener = listener;
        mServerParameters = serverParameters;
    }

    @Override
    public String getInterstitialPlacementId() {
        return UNIT_ID;
    }

    @Override
    public void sdkInitialize(UnitInfo.NetworkMeta instance) {
        _sdkInitialize();
    }

    @Override
    public void sdkInitialize(MediaInfo.NetworkMeta instance) {
        _sdkInitialize();
    }

    @Override
    public boolean isSDKInitialized() {
        // Any exception, for example from a missing status entry before the SDK has started, is
        // swallowed and the result stays false.
        boolean isInit = false;
        try {
            Map<String, AdapterStatus> map = MobileAds.getInitializationStatus().getAdapterStatusMap();
            // Only the SDK's own status entry decides readiness; the entries of other mediation
            // adapters are not checked.
            if (map.get("com.google.android.gms.ads.MobileAds").getInitializationState() == AdapterStatus.State.READY) {
                isInit = true;
            }
            // Storing the result here, true or false, also changes whether the initialization
            // callbacks below report success.
            isInitialized = isInit;
        } catch (Exception ignore) {
        }
        return isInit;
    }

    private void _sdkInitialize() {
        // The request configuration is set before initialize so the child-directed settings apply
        // from the first request; mInitServerParameters must be non-null.
        initRequestConfig(mInitServerParameters);
        // Uses mForwarder directly, so getMediationEventForwarder must have created it before
        // either sdkInitialize overload runs.
        MobileAds.initialize(mActivity, mForwarder.getNetworkInitListener());
    }

    @Override
    public void loadPlacement(UnitInfo.NetworkMeta instance) {
        String adUnitId = (String) instance.getServerParameters().get(UNIT_ID);
        // A null or empty unit id returns silently, with no load started and no listener callback.
        if (adUnitId != null && !adUnitId.isEmpty()) {
            // Volume 0 mutes ad audio and 1 plays it at full app volume; the setting is global to
            // the SDK.
            MobileAds.setAppVolume(instance.getIsVolumeOff() ? 0 : 1);
            // The "admobdf" network name selects the price-floor request and reports through the
            // bid listener instead of the plain load listener.
            if (instance.getNetworkName().equals("admobdf")) {

                String priceFloor = (String) instance.getServerParameters().get(PRICE_FLOOR_KEY);
                if (TextUtils.isEmpty(priceFloor))
                    priceFloor = PRICE_FLOOR_DEFAULT;

                Bundle extras = new Bundle();
                // A floor that is not a number makes parseDouble throw NumberFormatException,
                // which this method does not catch.
                double price = Double.parseDouble(priceFloor);
                // The floor is scaled by 100 and sent as text, for example "1.25" becomes 125.0
                // and is sent as "125.0".
                double rusd = (price * 100);
                extras.putString("rusd", String.valueOf(rusd));
                // The extras are keyed by the SDK's own mediation adapter class, which has the
                // same simple name as this class, hence the fully qualified name.
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();
                RewardedAd.load(mActivity, adUnitId, adRequest, mForwarder.getNetworkLoadBidListener());

            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(mActivity, adUnitId, adRequest, mForwarder.getNetworkLoadListener());
            }
        }
    }

    @Override
    public void loadAdCancel(UnitInfo.NetworkMeta instance) {

    }

    @Override
    public void showPlacement(RewardedAd rewardedAd, String placementId, UnitInfo.NetworkMeta instance) {
        // The content callback is attached before show so that open, close and show-failure events
        // reach the forwarder; the reward goes through the separate listener passed to show.
        rewardedAd.setFullScreenContentCallback(mForwarder.getNetworkShowListener());
        rewardedAd.show(mActivity, mForwarder.getNetworkRewardListener());
    }

    @Override
    public void setDraririaTraceId(String traceId) {
    }

    @Override
    public String[] getRequiredPermissions() {
        return dangerousPermissions;
    }

    @Override
    public boolean isLoaded(UnitInfo.NetworkMeta instance) {
        String placementId = (String) instance.getServerParameters().get(UNIT_ID);
        // True only when the unit_id parameter is non-empty and the inherited rewarded video map
        // holds a non-null ad for it.
        return placementId != null &&
                !placementId.isEmpty() &&
                mRewardVideoMap.containsKey(placementId) &&
                mRewardVideoMap.get(placementId) != null;
    }

    @Override
    public boolean isInitializedRewardedInterstitial() {
        // For this format, being initialized means the SDK reports ready; it does not depend on
        // initializeAdapter having run.
        return isSDKInitialized();
    }


    @Override
    public String getRewardedInterstitialPlacementId() {
        return UNIT_ID;
    }

    @Override
    public boolean isInitializedAdapter() {
        return isInitializedAdapter;
    }

    @Override
    public void initializeAdapter(Activity activity, IMediationRewardedInterstitialAdListener listener, Bundle serverParameters) {
        mRewardedInterstitialActivity = activity;
        mRewardedInterstitialListener = listener;
        mRewardedInterstitialServerParameters = serverParameters;
        isInitializedAdapter = true;
    }

    @Override
    public void initializeRewardedInterstitial(final RewardedInterstitialUnitInfo.NetworkMeta networkMeta) {
        // Reads the parameters stored by initializeAdapter, so that call must come first.
        initRequestConfig(mRewardedInterstitialServerParameters);
        MobileAds.initialize(mRewardedInterstitialActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                AdapterStatus status = initializationStatus.getAdapterStatusMap().get("com.google.android.gms.ads.MobileAds");
                if (status.getInitializationState().equals(AdapterStatus.State.READY)) {
                    // Success is reported only on the first ready callback since the flag was last
                    // false.
                    if (!isInitialized) {
                        isInitialized = true;
                        mRewardedInterstitialListener.onInitializationSucceeded(AdMobAdapter.this, networkMeta);
                    }
                } else {
                    // Failure is reported on every non-ready callback and is not gated by the
                    // flag.
                    mRewardedInterstitialListener.onInitializationFailed(AdMobAdapter.this, DraririaError.MEDIATION_ERROR, networkMeta);
                }
            }
        });
    }

    @Override
    public boolean isLoadedRewardedInterstitial(RewardedInterstitialUnitInfo.NetworkMeta instance) {
        return loadedRewardedInterstitialMap.containsKey(instance.getUnitId());
    }

    @Override
    public void showRewardedInterstitial(String adLabel, Activity activity, RewardedInterstitialUnitInfo.NetworkMeta instance) {
        Bundle info = new Bundle();
        // Checks run in order: cached entry present, app in foreground, entry non-null; each
        // failure reports MEDIATION_ERROR with its own description.
        if (isLoadedRewardedInterstitial(instance)) {
            if (!Utils.isApplicationInForeground(activity)) {
                info.putString("network_desc", "rewarded interstitial.show was called when app is in background");
                mRewardedInterstitialListener.onAdFailedToShow(adLabel, instance, DraririaError.MEDIATION_ERROR, info);
                // Returning here skips the removal at the end, so the cached ad stays available
                // for a later attempt once the app is in the foreground.
                return;
            }

            RewardedInterstitialAd rewardedInterstitialAd = loadedRewardedInterstitialMap.get(instance.getUnitId());
            if (rewardedInterstitialAd != null) {
                // Volume is applied at show time for this format, using the show instance's
                // setting.
                MobileAds.setAppVolume(instance.getIsVolumeOff() ? 0 : 1);
                rewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull final RewardItem rewardItem) {
                        // Wraps the SDK reward into the framework's RewardItem; amount and type
                        // are read from the SDK item each time they are asked for.
                        mRewardedInterstitialListener.onRewarded(adLabel, instance, new com.fendabex.drariria.reward.RewardItem() {
                            @Override
                            public long getAmount() {
                                return rewardItem.getAmount();
                            }

                            @Override
                            public String getType() {
                                return rewardItem.getType();
                            }
                        });

                    }
                });
            } else {
                info.putString("network_desc", "rewarded interstitial instant not loaded");
                mRewardedInterstitialListener.onAdFailedToShow(adLabel, instance, DraririaError.MEDIATION_ERROR, info);
            }
        } else {
            info.putString("network_desc", "rewarded interstitial instant not found");
            mRewardedInterstitialListener.onAdFailedToShow(adLabel, instance, DraririaError.MEDIATION_ERROR, info);
        }
        // Reached after every show attempt that got past the foreground check, including the
        // failure branches, so each ad is shown at most once and a new show needs a new load.
        loadedRewardedInterstitialMap.remove(instance.getUnitId());
    }

    @Override
    public void loadRewardedInterstitial(final RewardedInterstitialUnitInfo.NetworkMeta instance) {
        // A cached ad is reported as loaded right away and no new request is made.
        if (isLoadedRewardedInterstitial(instance)) {
            mRewardedInterstitialListener.onLoaded(instance);
            return;
        }

        // getPlacementIdKey resolves to "unit_id", the same key the other formats read.
        final String adUnitId = (String) instance.getServerParameters().get(getPlacementIdKey());
        if (adUnitId != null && !adUnitId.isEmpty()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(mRewardedInterstitialActivity, adUnitId, adRequest,
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                            // The show callback is bound to this instance before caching, so later
                            // open, close and click events carry its unit id.
                            ad.setFullScreenContentCallback(getRewardedInterstitialShowListener(instance));
                            // Cached before onLoaded so a listener that checks
                            // isLoadedRewardedInterstitial during the callback already sees true.
                            loadedRewardedInterstitialMap.put(instance.getUnitId(), ad);

                            mRewardedInterstitialListener.onLoaded(instance);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            OpenLogger.logw("admob.RewardedInterstitialAd.onAdFailedToLoad. adUnitId: " + adUnitId + ", errorCode: " + loadAdError.getCode());
                            Bundle info = new Bundle();
                            info.putInt("network_error_code", loadAdError.getCode());
                            info.putString("network_desc", loadAdError.getMessage());
                            // Only the SDK's no-fill code maps to RESULT_NO_FILL; every other load
                            // error becomes RESULT_COMMON_FAIL.
                            if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL){
                                info.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                            }else{
                                info.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                            }
                            mRewardedInterstitialListener.onFailedToLoad(instance, DraririaError.MEDIATION_ERROR, info);
                        }
                    });
        } else {
            // A missing unit id is reported as a server setting error without contacting the SDK.
            Bundle info = new Bundle();
            info.putString("PLACEMENT_EMPTY_ADAPTER_NAME", getName());
            info.putString("PLACEMENT_EMPTY_PLACEMENT_ID", getPlacementIdKey());
            info.putString("desc", DraririaDescription.NETWORK_LOAD_PLACEMENT_EMPTY);
            mRewardedInterstitialListener.onFailedToLoad(instance, DraririaError.SERVER_SETTING_ERROR, info);
        }
    }

    @Override
    public boolean isLoadedInterstitial(InterstitialInfo.InstanceMeta instance) {
        // Looks up the unit_id server parameter, while _loadInterstitial caches under
        // instance.getPlacementId(); the two must hold the same value for this check to find the
        // ad.
        String adUnitId = (String) instance.getServerParameters().get(getInterstitialPlacementId()); // placement Id or unit Id
        return mInterstitialMap.containsKey(adUnitId);
    }

    @Override
    public void loadInterstitial(final InterstitialInfo.InstanceMeta instance) {
        // Uses the parameters stored by initializeInterstitial, so that call must come first and
        // pass a non-null bundle.
        initRequestConfig(mServerParameters);
        // When the SDK is not ready yet, it is initialized first and the load continues in the
        // completion callback; otherwise the load starts at once.
        if (!isSDKInitialized()) {
            MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    AdapterStatus status = initializationStatus.getAdapterStatusMap().get("com.google.android.gms.ads.MobileAds");
                    if (status.getInitializationState().equals(AdapterStatus.State.READY)) {
                        if (!isInitialized) {
                            isInitialized = true;
                            mInterstitialListener.onInitializationSucceeded(AdMobAdapter.this, instance);
                        }

                        // The load continues on every ready callback, even when success was
                        // already announced earlier.
                        _loadInterstitial(instance);
                    } else {
                        // On a failed initialization no load is attempted; the listener receives
                        // only the initialization failure.
                        mInterstitialListener.onInitializationFailed(AdMobAdapter.this, DraririaError.MEDIATION_ERROR, instance);
                    }
                }
            });
        } else {
            _loadInterstitial(instance);
        }
    }

    @Override
    public void loadInterstitialCancel(InterstitialInfo.InstanceMeta instance) {
    }

    private void _loadInterstitial(final InterstitialInfo.InstanceMeta instance) {
        final String adUnitId = instance.getPlacementId();
        if (TextUtils.isEmpty(adUnitId)) {
            Bundle info = new Bundle();
            info.putString("PLACEMENT_EMPTY_ADAPTER_NAME", getName());
            info.putString("PLACEMENT_EMPTY_PLACEMENT_ID", getPlacementIdKey());
            // The number of server parameter entries is attached to help tell an empty bundle from
            // a bundle missing just the id.
            info.putInt("PLACEMENT_EMPTY_ENTRY_SIZE", instance.getServerParameters().entrySet().size());
            info.putString("desc", DraririaDescription.NETWORK_LOAD_PLACEMENT_EMPTY);
            mInterstitialListener.onAdFailedToLoad(instance, DraririaError.SERVER_SETTING_ERROR, info);
            return;
        }

        MobileAds.setAppVolume(instance.getIsVolumeOff() ? 0f : 1f);

        // An ad already cached for this unit is reported as loaded without a new request.
        if (!mInterstitialMap.containsKey(adUnitId)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // One forwarder per request, bound to this listener, this adapter, the unit id and the
            // instance, so that load and show events are reported for the right instance.
            final AdMobInterstitialMediationEventForwarder adMobInterstitialMediationEventForwarder =
                    new AdMobInterstitialMediationEventForwarder(mActivity, mInterstitialListener, this, adUnitId);
            adMobInterstitialMediationEventForwarder.setInstanceMeta(instance);
            InterstitialAd.load(mActivity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    OpenLogger.logw("admob.InterstitialAd.onAdFailedToLoad. adUnitId: " + adUnitId + ", errorCode: " + loadAdError.getCode());
                    Bundle info = new Bundle();
                    info.putString("network_desc", loadAdError.getMessage());
                    info.putInt("network_error_code", loadAdError.getCode());
                    // Same mapping as the rewarded interstitial path: no-fill becomes
                    // RESULT_NO_FILL and any other code becomes RESULT_COMMON_FAIL.
                    if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL){
                        info.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                    }else{
                        info.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                    }
                    adMobInterstitialMediationEventForwarder.onAdFailedToLoad(instance, DraririaError.MEDIATION_ERROR, info);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    OpenLogger.logw("admob.InterstitialAd.onAdLoaded. adUnitId: " + adUnitId);
                    // The forwarder also serves as the show callback, so show events for this ad
                    // are reported through the same object that reported the load.
                    interstitialAd.setFullScreenContentCallback(adMobInterstitialMediationEventForwarder);
                    // Cached before the forwarder reports onAdLoaded, so isLoadedInterstitial
                    // already returns true inside that callback.
                    mInterstitialMap.put(adUnitId, interstitialAd);
                    adMobInterstitialMediationEventForwarder.onAdLoaded(instance);
                }
            });
        } else {
            mInterstitialListener.onAdLoaded(instance);
        }
    }

    @Override
    public void showInterstitial(String adLabel, InterstitialInfo.InstanceMeta instance) {
        Bundle info = new Bundle();
        String adUnitId = instance.getPlacementId();
        if (mInterstitialMap.containsKey(adUnitId)) {
            // A show from the background fails and returns early, which keeps the cached ads.
            if (!Utils.isApplicationInForeground(mActivity)) {
                info.putString("network_desc", "interstitial.show was called when app is in background");
                mInterstitialListener.onAdFailedToShow(instance, DraririaError.MEDIATION_ERROR, info);
                return;
            }

            InterstitialAd interstitialAd = mInterstitialMap.get(adUnitId);
            if (interstitialAd != null) {
                interstitialAd.show(mActivity);
            } else {
                info.putString("network_desc", "interstitial instant not loaded");
                mInterstitialListener.onAdFailedToShow(instance, DraririaError.MEDIATION_ERROR, info);
            }
        } else {
            info.putString("network_desc", "interstitial instant not found");
            // An unknown placement is reported as INTERNAL_ERROR, while a null cached entry or a
            // background show is reported as MEDIATION_ERROR.
            mInterstitialListener.onAdFailedToShow(instance, DraririaError.INTERNAL_ERROR, info);
        }
        // Clears every cached interstitial, not only the one just shown, after any show attempt
        // that got past the foreground check.
        mInterstitialMap.clear();
    }

    /**
     * Forwards close, show failure, open and click events to the rewarded interstitial listener,
     * using the instance's unit id as the ad label; impressions go only to the base callback.
     */
    private FullScreenContentCallback getRewardedInterstitialShowListener(final RewardedInterstitialUnitInfo.NetworkMeta instance) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mRewardedInterstitialListener.onAdClosed(instance.getUnitId(), instance);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Bundle info = new Bundle();
                info.putInt("network_error_code", adError.getCode());
                info.putString("network_desc", adError.getMessage());
                mRewardedInterstitialListener.onAdFailedToShow(instance.getUnitId(), instance, DraririaError.MEDIATION_ERROR, info);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                mRewardedInterstitialListener.onAdOpened(instance.getUnitId(), instance);
            }

            @Override
            public void onAdClicked() {
                mRewardedInterstitialListener.onAdClicked(instance.getUnitId(), instance);
            }
        };
    }

    private void initRequestConfig(Bundle bundle) {
        // -1 leaves child-directed treatment unspecified when the child_yn parameter is missing or
        // empty, and the content rating stays at G.
        int childDirectedTreatment = -1;
        String maxAdContentRating = RequestConfiguration.MAX_AD_CONTENT_RATING_G;
        String childYn = bundle.getString(CHILD_YN);
        if (!TextUtils.isEmpty(childYn)) {
            // Only the exact, case-sensitive "NO" gives treatment 0 with the MA rating; any other
            // non-empty value, such as "no" or "YES", gives treatment 1 with the G rating.
            if (childYn.equals(CHILD_NO)) {
                childDirectedTreatment = 0;
                maxAdContentRating = RequestConfiguration.MAX_AD_CONTENT_RATING_MA;
            } else {
                childDirectedTreatment = 1;
            }
        }
        RequestConfiguration conf = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(childDirectedTreatment)
                .setMaxAdContentRating(maxAdContentRating)
                .build();
        // The configuration is global to the SDK, so it applies to later requests of every format
        // until another call replaces it.
        MobileAds.setRequestConfiguration(conf);
    }

    private void removeRewardedInstance(String placementId) {
        // Dropping the cached rewarded video makes isLoaded return false for that placement.
        mRewardVideoMap.remove(placementId);
    }

    public static void showDebug(Activity activity) {
        MobileAds.initialize(activity, new InitCompleteDispatcher(activity));
    }

    public static void openAdInspector(Activity activity) {
        MobileAds.openAdInspector(activity, new com.google.android.exoplayer2.extractor.wav.a_2(28));
    }

    public static void logInspectorError(AdInspectorError error) {
        // A null error is ignored; otherwise its code and message are written to the debug log.
        if (error != null) {
            Log.d("AdMobAdapter", "showDebug: " + error.getCode() + " - " + error.getMessage());
        }
    }

    public static void postInitializationStatus(Activity activity, InitializationStatus status) {
        // Any exception thrown while posting to the UI thread is logged and not rethrown.
        try {
            activity.runOnUiThread(new c(activity, 23));
        } catch (Exception e) {
            Log.d("AdMobAdapter", "showDebug error: " + e.getLocalizedMessage());
        }
    }
}
