/*
 * Adapts AppLovin incentivized interstitials to the mediation rewarded-video interface, with one
 * wrapper per placement_id. initialize stores the activity and builds the shared event forwarder,
 * and later calls hand that forwarder to the wrappers, so initialize must run before loadAd or
 * showVideo. loadAd creates or reuses a wrapper, then either preloads it or reports loaded at
 * once. showVideo and isLoaded find the same wrapper, and the user id is applied only at show
 * time.
 */
package com.fendabex.drariria.adapter.applovin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.MediationRewardedVideoAdListener;

import java.util.HashMap;

public class AppLovinAdapter implements MediationRewardedVideoAdAdapter {

    private static final String NETWORK_NAME = "applovin";

    private static final String PLACEMENT_ID = "placement_id";

    // Keys of the reward verification response.
    static final String APPLOVIN_CURRENCY = "currency";
    static final String APPLOVIN_AMOUNT = "amount";

    /**
     * Entries are added by loadAd and never removed, so repeated loads of one placement reuse its
     * wrapper.
     */
    private final HashMap<String, AppLovinIncentivizedInterstitialWrapper> mAppLovinIncentivizedInterstitial = new HashMap<>();
    private AppLovinMediationEventForwarder mForwarder;
    private String mGuidForUserId;
    /**
     * Package-visible because each wrapper's constructor reads it; it is null until initialize
     * runs.
     */
    Context mContext;

    @Override
    public void initialize(final Activity activity, String serverParameters, final MediationRewardedVideoAdListener listener, Bundle serverParametersBundle) {
        mContext = activity;
        mForwarder = new AppLovinMediationEventForwarder(activity, listener, this);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void loadAd(Bundle serverParametersBundle) {
        final String placementId = serverParametersBundle.getString(PLACEMENT_ID);

        AppLovinIncentivizedInterstitialWrapper interstitial = mAppLovinIncentivizedInterstitial.get(placementId);

        if (interstitial == null) {
            interstitial = new AppLovinIncentivizedInterstitialWrapper(placementId, this);
            mAppLovinIncentivizedInterstitial.put(placementId, interstitial);
        }

        // A second loadAd after a successful load finds the ad ready and reports loaded without
        // another preload.
        if (!interstitial.isAdReadyToDisplay()) {
            interstitial.preload(mForwarder);
        }
        else {
            // We already have a preloaded ad
            mForwarder.onAdLoaded();
        }
    }

    @Override
    public void showVideo(String serverParameters, Bundle serverParametersBundle) {
        final String placementId = serverParametersBundle.getString(PLACEMENT_ID);
        final AppLovinIncentivizedInterstitialWrapper interstitial = mAppLovinIncentivizedInterstitial.get(placementId);

        // An unloaded placement or an unready ad is skipped silently, with no failure callback.
        if (interstitial != null && interstitial.isAdReadyToDisplay()) {
            // The user id and the unit id (the serverParameters string) are set just before show,
            // so the callbacks of this showing carry them.
            interstitial.setUserIdentifier(mGuidForUserId);
            interstitial.setUnitId(serverParameters);
            interstitial.show(mContext, mForwarder);
        }
    }

    @Override
    public boolean isLoaded(String serverParameters, Bundle serverParametersBundle) {
        final String placementId = serverParametersBundle.getString(PLACEMENT_ID);
        final AppLovinIncentivizedInterstitialWrapper interstitial = mAppLovinIncentivizedInterstitial.get(placementId);

        return interstitial != null ? interstitial.isAdReadyToDisplay() : false;
    }

    @Override
    public void setGuidForUserId(String guidForUserId) {
        this.mGuidForUserId = guidForUserId;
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
        return NETWORK_NAME;
    }

    @Override
    public String getVersionName() {
        return "9.14.9.0";
    }

}
