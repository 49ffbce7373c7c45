/*
 * Connects the Tapjoy SDK as a rewarded-video adapter whose placement handle is a TJPlacement
 * cached per placement id in the inherited mRewardVideoMap. Initialization connects with the app
 * id and logging turned on. Each load first sets the Tapjoy user id to the trace id, once per id,
 * then creates a placement bound to the forwarder's load and video listeners and requests content.
 * isLoaded asks the cached placement whether its content is ready, and showPlacement shows it. A
 * new trace id clears the cache and pending load state, so the next load sets the user id again.
 */
package com.fendabex.drariria.adapter.tapjoy;

import android.os.Bundle;
import android.text.TextUtils;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapJoyAdapter extends AbsMediationRewardedVideoAdAdapter<TapJoyMediationEventForwarder, TJPlacement> {
    /**
     * True while the Tapjoy user id still has to be set to the current trace id; cleared after a
     * successful set.
     */
    private boolean needSetUserId = true;
    public static final String LOAD_FAIL_CONTENT_NOT_AVAILABLE_MSG = "Content Not Available";
    public static final int TAPJOY_NO_FILL_CODE = 1001;

    private static final String NETWORK_NAME = "tapjoy";
    private static final String TAPJOY_APP_ID = "app_id";
    private static final String TAPJOY_FLAG_TRUE = "true";
    private static final String PLACEMENT_ID = "placement_id";
    private static final String UNIT_ID_KEY = "unitId";

    @Override
    public String getVersionName() {
        return "12.10.0.0";
    }

    @Override
    public String getName() {
        return NETWORK_NAME;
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
    public boolean isSDKInitialized() {
        return Tapjoy.isConnected();
    }

    @Override
    public boolean isLoaded(UnitInfo.NetworkMeta networkMeta) {
        // Loaded only if an earlier load cached a placement under this id and it reports content
        // ready; an unknown id or an empty map gives false.
        String placementId = (String) networkMeta.getServerParameters().get(PLACEMENT_ID);
        if (!mRewardVideoMap.isEmpty()) {
            TJPlacement tjPlacement = mRewardVideoMap.get(placementId);
            if (tjPlacement != null) {
                return tjPlacement.isContentReady();
            }
        }
        return false;
    }

    @Override
    public void sdkInitialize(UnitInfo.NetworkMeta networkMeta) {
        String appId = mInitServerParameters.getString(TAPJOY_APP_ID);
        // The unit id defaults to an empty string and is stored on the forwarder before
        // connecting, so its callbacks carry it from the first event.
        String unitId = mInitServerParameters.getString(UNIT_ID_KEY, "");
        mForwarder.setUnitId(unitId);

        if (!TextUtils.isEmpty(appId)) {
            Hashtable<String, String> tjFlags = new Hashtable<>();
            // Tapjoy's logging option is passed as the string "true".
            tjFlags.put("TJC_OPTION_ENABLE_LOGGING", TAPJOY_FLAG_TRUE);
            Tapjoy.connect(mActivity, appId, tjFlags, mForwarder.getNetworkInitListener());
        } else {
            // Without an app id, the load waiter is torn down and init fails with a server-setting
            // error, and connect is never called.
            destroyLoadEventWaiter();
            mMediationRewardedVideoAdListener.onInitializationFailed(this, DraririaError.SERVER_SETTING_ERROR, networkMeta);
        }
    }

    @Override
    public TapJoyMediationEventForwarder getMediationEventForwarder() {
        // A new forwarder is built on every call.
        return new TapJoyMediationEventForwarder(mActivity);
    }

    @Override
    public String getPlacementIdKey() {
        return PLACEMENT_ID;
    }

    @Override
    public void loadPlacement(final UnitInfo.NetworkMeta networkMeta) {
        final String placementId = (String) networkMeta.getServerParameters().get(PLACEMENT_ID);
        // The placement is requested from the success callback, so content is only asked for once
        // the user id is set for the current trace id.
        if (needSetUserId) {
            Tapjoy.setUserID(mDraririaTraceId, new TJSetUserIDListener() {
                @Override
                public void onSetUserIDSuccess() {
                    needSetUserId = false;
                    loadTapjoyPlacement(placementId);
                }

                @Override
                public void onSetUserIDFailure(String err) {
                    // On failure, pending load entries and the cached placement for this id are
                    // dropped, and the mediation listener gets a common-failure load error
                    // carrying Tapjoy's message.
                    mLoadQueue.poll();
                    mRewardVideoMap.remove(networkMeta.getServerParameters().get(getPlacementIdKey()));
                    Bundle bundle = new Bundle();
                    bundle.putString("network_desc", err);
                    bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                    mMediationRewardedVideoAdListener.onAdFailedToLoad(networkMeta, DraririaError.MEDIATION_ERROR, bundle);
                    mLoadQueue.poll();
                    mLoadCallbackSet.remove(placementId);
                }


            });
        } else {
            loadTapjoyPlacement(placementId);
        }
    }

    private void loadTapjoyPlacement(String placementId) {
        // The placement is cached before requestContent, so isLoaded can find it while the request
        // is still pending.
        final TJPlacement tjPlacement = Tapjoy.getPlacement(placementId, mForwarder.getNetworkLoadListener());
        // Tapjoy is given the current activity on each load.
        Tapjoy.setActivity(mActivity);
        tjPlacement.setVideoListener(mForwarder.getNetworkShowListener());
        mRewardVideoMap.put(placementId, tjPlacement);
        tjPlacement.requestContent();
    }

    @Override
    public void reloadAd(UnitInfo.NetworkMeta reloadNetworkMeta) {

    }

    @Override
    public void setDraririaTraceId(String draririaTraceId) {
        // draririaTraceId must not be null. A new id discards every cached placement and pending
        // load, so nothing requested under the old user id is shown. The next load sets the user
        // id again.
        if (!draririaTraceId.equals(mDraririaTraceId)) {
            needSetUserId = true;
            mDraririaTraceId = draririaTraceId;
            mRewardVideoMap.clear();
            mLoadCallbackSet.clear();
            mLoadQueue.clear();
        }else {
            // Setting the same id again keeps the caches and marks the user id as already set.
            needSetUserId = false;
        }
    }

    @Override
    public void showPlacement(TJPlacement tjPlacement, String draririaUnitId, UnitInfo.NetworkMeta networkMeta) {
        // The forwarder's video listener is attached again just before showing, so playback events
        // reach the forwarder's current show listener.
        tjPlacement.setVideoListener(mForwarder.getNetworkShowListener());
        tjPlacement.showContent();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{};
    }
}
