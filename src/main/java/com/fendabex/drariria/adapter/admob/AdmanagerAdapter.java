/*
 * Implements interstitial mediation for Google Ad Manager. initializeInterstitial only stores the
 * activity, listener and server parameters, and loadInterstitial relies on all three. Each load
 * applies a global request configuration from the server parameters, initializes the Mobile Ads
 * SDK if it is not ready, then loads by ad unit id and caches successful ads in a map. Load and
 * full-screen events for a fresh request go through a per-request
 * AdMobInterstitialMediationEventForwarder. showInterstitial shows an ad from the cache and then
 * empties it.
 */
package com.fendabex.drariria.adapter.admob;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.InterstitialInfo;
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdAdapter;
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdListener;
import com.fendabex.drariria.util.OpenLogger;
import com.fendabex.drariria.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AdmanagerAdapter implements MediationInterstitialAdAdapter {

    /**
     * Also returned as the placement id key, and read from the server parameters by
     * isLoadedInterstitial.
     */
    private static final String UNIT_ID = "ad_unit_id";
    private static final String CHILD_YN = "child_yn";

    private Activity mActivity;
    private MediationInterstitialAdListener mInterstitialListener;
    private Bundle mServerParameters;

    /**
     * Loaded ads keyed by ad unit id. An entry is added only on a successful load, and the whole
     * map is cleared after every show attempt.
     */
    private final Map<String, InterstitialAd> mInterstitialMap = new HashMap<>();
    /**
     * Set to true only inside the SDK initialization callback in loadInterstitial; a load that
     * finds the SDK already ready leaves it unchanged.
     */
    private boolean isInitializedInterstitial;

    /**
     * Mirrors the SDK's ready state and stops onInitializationSucceeded from firing more than once
     * from the initialization callback.
     */
    private boolean isInitialized = false;

    @Override
    public String getName() {
        return "admanager";
    }

    @Override
    public String getVersionName() {
        return "24.4.0.0";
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
    public void setDraririaTraceId(String traceId) {

    }

    @Override
    public String getInterstitialPlacementId() {
        return UNIT_ID;
    }

    @Override
    public void initializeInterstitial(Activity activity, MediationInterstitialAdListener listener, Bundle serverParams) {
        mActivity = activity;
        mInterstitialListener = listener;
        mServerParameters = serverParams;
    }

    @Override
    public boolean isInitializedInterstitial() {
        return isInitializedInterstitial;
    }

    @Override
    public boolean isLoadedInterstitial(InterstitialInfo.InstanceMeta instanceMeta) {
        // The ad unit id comes from the "ad_unit_id" server parameter, whereas loading and showing
        // key the map by getPlacementId(). The result is true only while the ad is cached, so it
        // turns false after any show.
        String adUnitId = (String) instanceMeta.getServerParameters().get(UNIT_ID);
        return mInterstitialMap.containsKey(adUnitId);
    }

    @Override
    public void loadInterstitialCancel(InterstitialInfo.InstanceMeta instanceMeta) {

    }

    // google 초기화

    public boolean isSDKInitialized() {
        // Any exception, such as a missing ADAPTER_STATUS_KEY entry, is swallowed and leaves the
        // result false, which makes loadInterstitial initialize the SDK. isInitialized is updated
        // only when the check completes.
        boolean result = false;
        try {
            result = MobileAds.getInitializationStatus().getAdapterStatusMap()
                    .get(AdMobMediationEventForwarder.ADAPTER_STATUS_KEY)
                    .getInitializationState()
                    == AdapterStatus.State.READY;

            isInitialized = result;
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Maps the child_yn parameter to the SDK's child-directed tag and content rating: a missing or
     * empty value gives -1 and "G", exactly "NO" gives 0 and "MA", and any other text, including
     * lowercase "no", gives 1 and "G". The -1, 0 and 1 values match RequestConfiguration's
     * unspecified, false and true child-directed constants. The setting is process-wide, so it
     * applies to every later request. serverParams must be non-null.
     */
    private void initRequestConfig(Bundle serverParams) {
        int value = -1;

        String isChildYn = serverParams.getString(CHILD_YN);
        String maxAdContentRating = "G";


        if (TextUtils.isEmpty(isChildYn))  {

        } else if (isChildYn.equals("NO")) {
            value = 0; // NO
            maxAdContentRating = "MA";
        } else {
            value = 1; // YES
        }
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        builder.setTagForChildDirectedTreatment(value);
        builder.setMaxAdContentRating(maxAdContentRating);
        RequestConfiguration requestConfiguration = builder.build();

        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    /**
     * An empty placement id fails with SERVER_SETTING_ERROR and diagnostic extras, including how
     * many server parameters arrived. An ad already cached for the id is reported as loaded at
     * once without a network request. Otherwise a fresh forwarder is made for this request.
     */
    private void _loadInterstitial(InterstitialInfo.InstanceMeta instanceMeta) {

        String adUnitId = instanceMeta.getPlacementId();

        if (!TextUtils.isEmpty(adUnitId)) {

            InterstitialAd ad = mInterstitialMap.get(adUnitId);

            if (ad == null) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                AdMobInterstitialMediationEventForwarder forwarder = new AdMobInterstitialMediationEventForwarder(
                        mActivity,
                        mInterstitialListener,
                        this,
                        adUnitId
                );

                forwarder.setInstanceMeta(instanceMeta);

                // The callback runs later. Error code 3 maps to RESULT_NO_FILL, and any other code
                // maps to RESULT_COMMON_FAIL.
                AdManagerInterstitialAd.load(mActivity, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        OpenLogger.logw("admob.InterstitialAd.onAdFailedToLoad. adUnitId: " + adUnitId + ", errorCode: " + loadAdError.getCode());
                        Bundle extras = new Bundle();
                        extras.putString("network_desc", loadAdError.getMessage());
                        extras.putInt("network_error_code", loadAdError.getCode());
                        // 3: no fill
                        if (loadAdError.getCode() == 3) {
                            extras.putInt("result", DraririaNetworkResult.RESULT_NO_FILL);
                        } else {
                            extras.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                        }
                        forwarder.onAdFailedToLoad(instanceMeta, DraririaError.MEDIATION_ERROR, extras);
                    }

                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        OpenLogger.logw("admob.InterstitialAd.onAdLoaded. adUnitId: " + adUnitId);
                        // The forwarder becomes the full-screen callback and the ad is cached
                        // before load success is reported, so a show triggered by that report
                        // finds the ad and its events reach the forwarder.
                        interstitialAd.setFullScreenContentCallback(forwarder);
                        mInterstitialMap.put(adUnitId, interstitialAd);

                        forwarder.onAdLoaded(instanceMeta);
                    }
                });

            } else {
                // A cached ad is reported straight to the listener, bypassing any forwarder.
                mInterstitialListener.onAdLoaded(instanceMeta);
            }
        } else {
            Bundle extras = new Bundle();
            extras.putString("PLACEMENT_EMPTY_ADAPTER_NAME", getName());
            extras.putInt("PLACEMENT_EMPTY_ENTRY_SIZE", instanceMeta.getServerParameters().entrySet().size());
            extras.putString("desc", DraririaDescription.NETWORK_LOAD_PLACEMENT_EMPTY);
            mInterstitialListener.onAdFailedToLoad(instanceMeta, DraririaError.SERVER_SETTING_ERROR, extras);
        }
    }

    @Override
    public void loadInterstitial(InterstitialInfo.InstanceMeta instanceMeta) {
        // The request configuration is reapplied on every load, before the readiness check.
        initRequestConfig(mServerParameters);
        if (!isSDKInitialized()) {
            // When the SDK was not ready, loading continues only inside this callback and only on
            // success. On failure, onInitializationFailed is reported and no load is attempted.
            MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    boolean isSuccess = initializationStatus.getAdapterStatusMap()
                            .get(AdMobMediationEventForwarder.ADAPTER_STATUS_KEY)
                            .getInitializationState()
                            .equals(AdapterStatus.State.READY);
                    if (isSuccess) {
                        if (!isInitialized) {
                            isInitializedInterstitial = true;
                            mInterstitialListener.onInitializationSucceeded(AdmanagerAdapter.this, instanceMeta);
                            isInitialized = true;
                        }
                        _loadInterstitial(instanceMeta);
                    } else {
                        mInterstitialListener.onInitializationFailed(AdmanagerAdapter.this, DraririaError.MEDIATION_ERROR, instanceMeta);
                    }
                }
            });
        } else {
            _loadInterstitial(instanceMeta);
        }
    }

    @Override
    public void showInterstitial(String traceKey, InterstitialInfo.InstanceMeta instanceMeta) {
        // There are three ways to fail: the app is not in the foreground (MEDIATION_ERROR), the
        // cached entry is null (MEDIATION_ERROR), or no entry exists for the id (INTERNAL_ERROR).
        // On success, later show events arrive through the forwarder set at load time.
        Bundle extras = new Bundle();
        String adUnitId = instanceMeta.getPlacementId();
        if (mInterstitialMap.containsKey(adUnitId)) {
            if (!Utils.isApplicationInForeground(mActivity)) {
                extras.putString("network_desc", "interstitial.show was called when app is in background");
                mInterstitialListener.onAdFailedToShow(instanceMeta, DraririaError.MEDIATION_ERROR, extras);
            } else {
                InterstitialAd ad = mInterstitialMap.get(adUnitId);
                if (ad != null) {
                    ad.show(mActivity);
                } else {
                    extras.putString("network_desc", "interstitial instant not loaded");
                    mInterstitialListener.onAdFailedToShow(instanceMeta, DraririaError.MEDIATION_ERROR, extras);
                }
            }
        } else {
            extras.putString("network_desc", "interstitial instant not found");
            mInterstitialListener.onAdFailedToShow(instanceMeta, DraririaError.INTERNAL_ERROR, extras);
        }
        // This runs after every branch, so each ad is shown at most once and every other cached ad
        // unit is dropped as well; the next show needs a fresh load.
        mInterstitialMap.clear();
    }
}
