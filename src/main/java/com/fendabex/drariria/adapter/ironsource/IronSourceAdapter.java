/*
 * Connects the ironSource SDK to the mediation layer as a rewarded-video adapter whose placement
 * handle is a plain placement id string. Initialization reads the app key from the init server
 * parameters and gives the SDK the forwarder's listeners, so load, show and reward callbacks reach
 * the mediation layer through that one forwarder. Loads are manual: loadPlacement only asks the
 * SDK for a rewarded video, and showVideo checks availability and the placement cap before
 * showing. Pause and resume go straight to the SDK with the shared activity.
 */
package com.fendabex.drariria.adapter.ironsource;

import android.os.Bundle;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.util.OpenLogger;

public class IronSourceAdapter extends AbsMediationRewardedVideoAdAdapter<IronSourceMediationEventForwarder, String> {

    private String[] dangerousPermissions;
    /**
     * Key for the ironSource app key in the init server parameters; an empty or absent value fails
     * initialization.
     */
    private static final String APP_KEY = "app_key";
    /**
     * Key for the placement id in each network meta's server parameters, also returned by
     * getPlacementIdKey.
     */
    private static final String PLACEMENT_ID = "placement_id";

    @Override
    public String getName() {
        return "ironsource";
    }

    @Override
    public String getVersionName() {
        return "7.2.1.1";
    }

    @Override
    public void onResume() {
        IronSource.onResume(mActivity);
    }

    @Override
    public void onPause() {
        IronSource.onPause(mActivity);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isSDKInitialized() {
        return IronSource.isRewardedVideoAvailable();
    }

    @Override
    public boolean isLoaded(UnitInfo.NetworkMeta networkMeta) {
        // A placement counts as loaded only if the SDK has a video and this placement is not
        // capped, so a capped placement reads as not loaded even while a video is available.
        final String placementId = (String) networkMeta.getServerParameters().get(getPlacementIdKey());
        return (IronSource.isRewardedVideoAvailable() && !IronSource.isRewardedVideoPlacementCapped(placementId));
    }

    @Override
    public void sdkInitialize(UnitInfo.NetworkMeta networkMeta) {
        final String appKey = mInitServerParameters.getString(APP_KEY);

        // Without an app key, the pending load waiter is torn down and initialization fails with a
        // server-setting error, so init is never called.
        if (TextUtils.isEmpty(appKey)) {
            destroyLoadEventWaiter();
            mMediationRewardedVideoAdListener.onInitializationFailed(this, DraririaError.SERVER_SETTING_ERROR, networkMeta);
            return;
        }

        // Registers the forwarder's listener in manual-load mode before init, so rewarded videos
        // are fetched only when loadPlacement calls loadRewardedVideo.
        IronSource.setManualLoadRewardedVideo(mForwarder.getNetworkRewardListener());
        IronSource.init(mActivity, appKey, mForwarder.getNetworkInitListener(), IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    @Override
    public IronSourceMediationEventForwarder getMediationEventForwarder() {
        // Created once and reused, so the listeners handed to the SDK stay tied to the same
        // forwarder.
        if (mForwarder == null) {
            mForwarder = new IronSourceMediationEventForwarder(mActivity);
        }
        return mForwarder;
    }

    @Override
    public void loadPlacement(UnitInfo.NetworkMeta networkMeta) {
        IronSource.loadRewardedVideo();
    }

    @Override
    public String getPlacementIdKey() {
        return PLACEMENT_ID;
    }

    @Override
    public void showVideo(String draririaUnitId, UnitInfo.NetworkMeta networkMeta) {
        // The show listener and unit id go on the shared forwarder before showing, so the open,
        // close, reward and failure callbacks report against draririaUnitId.
        mForwarder.setShowAdapterListener(createShowListener(draririaUnitId, networkMeta));
        mForwarder.setUnitId(draririaUnitId);

        IronSource.setDynamicUserId(mDraririaTraceId);
        String placementId = (String) networkMeta.getServerParameters().get(PLACEMENT_ID);

        // When not loaded, the failure goes straight to the mediation listener with a not-loaded
        // description instead of through the forwarder.
        if (isLoaded(networkMeta)) {
            showPlacement(placementId, draririaUnitId, networkMeta);
        } else {
            OpenLogger.logw("Ironsource.showVideo no isRewardedVideoAvailable");
            Bundle bundle = new Bundle();
            bundle.putString("desc", DraririaDescription.NOT_LOADED_ITEM);
            mMediationRewardedVideoAdListener.onAdFailedToShow(draririaUnitId, networkMeta, DraririaError.MEDIATION_ERROR, bundle);
        }
    }

    @Override
    public void showPlacement(String placementId, String draririaUnitId, UnitInfo.NetworkMeta networkMeta) {
        IronSource.showRewardedVideo(placementId);
    }

    @Override
    public String[] getRequiredPermissions() {
        return dangerousPermissions;
    }
}
