/*
 * Base class for rewarded-video adapters that wrap one ad network's SDK. initialize must run
 * first, because it stores the activity, listener, forwarder and timeout that every later call
 * uses. loadAd starts a main-thread timeout, initializes the SDK if needed, and then reaches
 * loadAdCallback, which either reports an ad that is already loaded or registers a load listener
 * on the forwarder and calls loadPlacement. Loaded ad objects are kept per placement id in
 * mRewardVideoMap until showVideo hands one to showPlacement. Closing a shown ad triggers
 * reloadAd. Two FIFO queues hold pending placement ids and network metas, so load results are
 * reported against the oldest pending request.
 */
package com.fendabex.drariria.mediation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.MediaInfo;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Mediation Base RewardedVideo Adapter
 */
public abstract class AbsMediationRewardedVideoAdAdapter<T extends AbsMediationEventForwarder, RV> implements IMediationRewardedVideoAdAdapter {

    public static final String PARAM_KEY_TRACE_ID = "draririaTraceId";
    public static final String PARAM_KEY_PLACEMENT_ID = "placement_id";
    public static final String PARAM_KEY_NETWORK = "network";
    public static final String PARAM_KEY_DESC = "desc";
    public static final String PARAM_KEY_NETWORK_DESC = "network_desc";
    public static final String PARAM_KEY_NETWORK_VERSION = "networkVersion";
    public static final String PARAM_KEY_NETWORK_ERROR_CODE = "network_error_code";
    public static final String PARAM_KEY_NETWORK_TIMEOUT = "networkTimeout";
    public static final String PARAM_KEY_RESULT = "result";
    public static final String PARAM_KEY_BID_NETWORK_ERROR_CODE = "bid_network_error_code";
    public static final String PARAM_KEY_BID_NETWORK_ERROR_MESSAGE = "bid_network_error_message";
    protected String mDraririaTraceId;
    /**
     * Delay in milliseconds for the load timeout posted with Handler.postDelayed; Bundle.getInt
     * yields 0 when the key is absent, so the timeout then runs on the next main-loop turn.
     */
    private int mNetworkTimeout;
    /**
     * Created lazily by startLoadEventWaiter and reused for every later load of this adapter.
     */
    private LoadEventWaiter mLoadEventWaiter;

    protected T mForwarder;
    protected Activity mActivity;
    protected IMediationRewardedVideoAdListener mMediationRewardedVideoAdListener;
    protected Bundle mInitServerParameters;
    /**
     * Loaded ad objects keyed by placement id. Entries are added by the load listener and removed
     * on show, on open, on show failure and in loadFail.
     */
    protected HashMap<String, RV> mRewardVideoMap = new HashMap<>();
    protected boolean adapterInitialized;
    /**
     * Placement ids waiting to be reloaded. loadAdCallback and reloadAd call loadPlacement only
     * when this queue is empty, so a non-empty queue means a load is already outstanding.
     */
    protected ConcurrentLinkedQueue<String> mLoadQueue = new ConcurrentLinkedQueue<>();
    /**
     * Metas whose load result is still pending, in request order. Load success and failure are
     * reported against the head of this queue.
     */
    private ConcurrentLinkedQueue<UnitInfo.NetworkMeta> networkLoadQueue = new ConcurrentLinkedQueue<>();
    /**
     * Set from outside through setPreloading and cleared by the first load success or failure.
     */
    private boolean preloading = false;
    /**
     * True while an initialization started by networkSdkInitialize is running; it is cleared by
     * either init listener when the result arrives.
     */
    private boolean isAutoInitializing = false;
    /**
     * Bidding tokens from the latest onSuccessBidLoad. They are copied onto metas that are
     * reported loaded without their own tokens, and cleared when a load fails.
     */
    private final HashMap<String, Object> biddingInfo = new HashMap<>();

    public abstract void showPlacement(RV rewardedVideoAd, String unitId, UnitInfo.NetworkMeta networkMeta);

    public abstract void loadPlacement(final UnitInfo.NetworkMeta networkMeta);

    public abstract T getMediationEventForwarder();

    @Override
    public void initialize(Activity activity, final String appKey,
                           IMediationRewardedVideoAdListener listener, Bundle networkExtras) {
        mActivity = activity;
        mMediationRewardedVideoAdListener = listener;
        mInitServerParameters = networkExtras;
        mForwarder = getMediationEventForwarder();
        // networkExtras must be non-null here.
        mNetworkTimeout = networkExtras.getInt(PARAM_KEY_NETWORK_TIMEOUT);
        adapterInitialized = true;
    }

    @Override
    public void setDraririaTraceId(String draririaTraceId) {
        mDraririaTraceId = draririaTraceId;
    }

    @Override
    public boolean isAdapterInitialized() {
        return adapterInitialized;
    }

    @Override
    public void loadAd(UnitInfo.NetworkMeta networkMeta) {
        // The waiter starts before any initialization, so the timeout covers SDK init plus the
        // load.
        startLoadEventWaiter(networkMeta);
        if (!isSDKInitialized()) {
            setInitListener(networkMeta);
            // When an auto-initialization started during preloading is still running, only the
            // listener is swapped, so that init's result continues this load. In every other case
            // init is started here.
            if (isAutoInitializing && preloading) {
                // auto initialization already running; the init listener continues the load
            } else {
                sdkInitialize(networkMeta);
            }
        } else {
            // The SDK reports ready, but the preloading auto-init callback is still due, so the
            // load waits for that callback instead of starting now.
            if (isAutoInitializing && preloading) {
                setInitListener(networkMeta);
            } else {
                loadAdCallback(networkMeta);
            }
        }
    }

    /**
     * Ends in exactly one outcome: a failure for an empty placement id, an immediate onAdLoaded if
     * the network already holds an ad, or a load request through the forwarder.
     */
    public void loadAdCallback(UnitInfo.NetworkMeta networkMeta) {
        String placementId = (String) networkMeta.getServerParameters().get(getPlacementIdKey());
        // loadFail also stops the timeout waiter. The bundle records the adapter name, the key
        // that was looked up and the number of server parameters, which helps with diagnosis.
        if (TextUtils.isEmpty(placementId)) {
            Bundle placementEmptyErrorBundle = new Bundle();
            placementEmptyErrorBundle.putString("PLACEMENT_EMPTY_ADAPTER_NAME", getName());
            placementEmptyErrorBundle.putString("PLACEMENT_EMPTY_PLACEMENT_ID", getPlacementIdKey());
            placementEmptyErrorBundle.putInt("PLACEMENT_EMPTY_ENTRY_SIZE", networkMeta.getServerParameters().entrySet().size());
            placementEmptyErrorBundle.putString(PARAM_KEY_DESC, DraririaDescription.NETWORK_LOAD_PLACEMENT_EMPTY);
            loadFail(networkMeta, DraririaError.SERVER_SETTING_ERROR, placementEmptyErrorBundle, Boolean.FALSE);
        } else {
            if (isLoaded(networkMeta)) {
                destroyLoadEventWaiter();
                if (!biddingInfo.isEmpty() && networkMeta.getBiddingInfo() == null) {
                    // The tokens are copied, so a later clear of biddingInfo does not empty the
                    // meta's map.
                    networkMeta.setBiddingInfo(new HashMap<>(biddingInfo));
                }
                mMediationRewardedVideoAdListener.onAdLoaded(networkMeta);
            } else {
                // The listener is registered before loadPlacement so the forwarder's callbacks
                // reach it; createLoadListener also appends this meta to networkLoadQueue.
                mForwarder.setLoadAdapterListener(createLoadListener(networkMeta));
                // If a reload is already pending, no new request is made, and that load's result
                // arrives at the listener just registered.
                if (mLoadQueue.isEmpty()) {
                    loadPlacement(networkMeta);
                }
            }
        }
    }

    @Override
    public void loadAdCancel(UnitInfo.NetworkMeta networkMeta) {
        // NO CALLBACK
    }

    /**
     * Used for initialization started without a load request: it reports only the init result and
     * never starts a load.
     */
    private void setAutoInitListener(final MediaInfo.NetworkMeta networkMeta) {
        mForwarder.setInitAdapterListener(new MediationEventForwardInterface.onInitListener() {
            @Override
            public void onResultInit(boolean initResult) {
                onResultInit(initResult, null);
            }

            @Override
            public void onResultInit(boolean initResult, HashMap<String, String> initStatus) {
                isAutoInitializing = false;
                if (initResult) {
                    if (initStatus != null) {
                        networkMeta.setBiddingInitStatus(removeNullValueMap(initStatus));
                    }
                    mMediationRewardedVideoAdListener.onInitNetworkInitialized(networkMeta);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(PARAM_KEY_DESC, DraririaDescription.NETWORK_INITIALIZATION_FAILED);
                    mMediationRewardedVideoAdListener.onInitNetworkInitializedFail(
                            DraririaError.SERVER_SETTING_ERROR, bundle, networkMeta);
                }
            }
        });
    }

    /**
     * Init listener tied to a load request: on success it continues with loadAdCallback, on
     * failure it reports both an init failure and a load failure for the same meta.
     */
    public void setInitListener(final UnitInfo.NetworkMeta networkMeta) {
        mForwarder.setInitAdapterListener(new MediationEventForwardInterface.onInitListener() {
            @Override
            public void onResultInit(boolean initResult) {
                onResultInit(initResult, null);
            }

            @Override
            public void onResultInit(boolean initResult, HashMap<String, String> initStatus) {
                if (isAutoInitializing) {
                    isAutoInitializing = false;
                }

                if (initResult) {
                    if (initStatus != null) {
                        networkMeta.setBiddingInitStatus(removeNullValueMap(initStatus));
                    }
                    mMediationRewardedVideoAdListener.onInitializationSucceeded(
                            AbsMediationRewardedVideoAdAdapter.this, networkMeta);
                    loadAdCallback(networkMeta);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(PARAM_KEY_DESC, DraririaDescription.NETWORK_INITIALIZATION_FAILED);
                    mMediationRewardedVideoAdListener.onInitializationFailed(
                            AbsMediationRewardedVideoAdAdapter.this, DraririaError.SERVER_SETTING_ERROR, networkMeta);
                    loadFail(networkMeta, DraririaError.SERVER_SETTING_ERROR, bundle, Boolean.FALSE);
                }
            }
        });
    }

    /**
     * Three cases when the SDK is not ready. If preloading and a listener is already set, init
     * starts and that listener is kept. If not preloading, the auto-init listener is installed
     * first. If preloading with no listener, init starts with none installed, and a later loadAd
     * installs one.
     */
    public void networkSdkInitialize(MediaInfo.NetworkMeta networkMeta) {
        if (isSDKInitialized()) {
            // already initialized
        } else {
            if (preloading && mForwarder.getNetworkInitListener() != null) {
                sdkInitialize(networkMeta);
            } else {
                isAutoInitializing = true;
                if (! preloading) {
                    setAutoInitListener(networkMeta);
                }
                sdkInitialize(networkMeta);
            }
        }
    }

    @Override
    public void showVideo(String unitId, UnitInfo.NetworkMeta networkMeta) {
        // The listener and unit id are set before showPlacement so open, reward, close and failure
        // callbacks reach this unit.
        mForwarder.setShowAdapterListener(createShowListener(unitId, networkMeta));
        mForwarder.setUnitId(unitId);

        String placementId = (String) networkMeta.getServerParameters().get(getPlacementIdKey());
        // HashMap.get returns null when no ad object is stored for the placement, and
        // showPlacement receives that value as is.
        RV rewardVideo = mRewardVideoMap.get(placementId);

        if (isLoaded(networkMeta)) {
            // The entry is removed before showing, so one stored ad object is handed to
            // showPlacement at most once.
            mRewardVideoMap.remove(placementId);
            showPlacement(rewardVideo, unitId, networkMeta);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_KEY_DESC, DraririaDescription.NOT_LOADED_ITEM);
            showFail(unitId, networkMeta, DraririaError.MEDIATION_ERROR, bundle);
        }
    }

    /**
     * Drops null-valued entries in place and returns the same map. Keys are collected first and
     * removed in a second pass, because removing while iterating entrySet would throw
     * ConcurrentModificationException.
     */
    private HashMap<String, String> removeNullValueMap(HashMap<String, String> initMap) {
        HashSet<String> removeKeySet = new HashSet<>();
        for (Map.Entry<String, String> stringEntry : initMap.entrySet()) {
            if (stringEntry.getValue() == null) {
                removeKeySet.add(stringEntry.getKey());
            }
        }
        for (String removeKey : removeKeySet) {
            initMap.remove(removeKey);
        }
        return initMap;
    }

    /**
     * Stops the timeout, reports the failure, then drops one pending placement id and the stored
     * ad for this meta's placement.
     */
    public void loadFail(UnitInfo.NetworkMeta networkMeta, DraririaError result, Bundle bundle, Boolean isBidding) {
        String placementId = (String) networkMeta.getServerParameters().get(getPlacementIdKey());
        destroyLoadEventWaiter();
        // The failure goes to the oldest pending meta rather than the argument, which keeps
        // failures matched to requests in FIFO order; the argument is used only when the queue is
        // empty.
        if (networkLoadQueue.peek() != null) {
            mMediationRewardedVideoAdListener.onAdFailedToLoad(networkLoadQueue.peek(), result, bundle);
            networkLoadQueue.poll();
        } else {
            mMediationRewardedVideoAdListener.onAdFailedToLoad(networkMeta, result, bundle);
        }
        // poll does nothing on an empty queue.
        mLoadQueue.poll();
        mRewardVideoMap.remove(placementId);
    }

    /**
     * Adds the network version, name, trace id and placement id to the caller's bundle itself
     * before reporting.
     */
    private void showFail(String unitId, UnitInfo.NetworkMeta networkMeta, DraririaError result, Bundle bundle) {
        bundle.putString(PARAM_KEY_NETWORK_VERSION, getVersionName());
        bundle.putString(PARAM_KEY_NETWORK, getName());
        bundle.putString(PARAM_KEY_TRACE_ID, networkMeta.getDraririaTraceId());
        bundle.putString(PARAM_KEY_PLACEMENT_ID, (String) networkMeta.getServerParameters().get(getPlacementIdKey()));
        mMediationRewardedVideoAdListener.onAdFailedToShow(unitId, networkMeta, result, bundle);
    }

    public MediationEventForwardInterface.onShowListener createShowListener(final String unitId, final UnitInfo.NetworkMeta networkMeta) {
        return new MediationEventForwardInterface.onShowListener() {
            @Override
            public void onAdOpened() {
                // Opening consumes the stored ad object for this placement.
                mRewardVideoMap.remove(networkMeta.getServerParameters().get(getPlacementIdKey()));
                mMediationRewardedVideoAdListener.onAdOpened(unitId, networkMeta);
            }

            @Override
            public void onAdClick() {
                mMediationRewardedVideoAdListener.onClicked(unitId, networkMeta);
            }

            @Override
            public void onAdClosed() {
                mMediationRewardedVideoAdListener.onAdClosed(unitId, networkMeta);
                // After a close a new load is requested, so the next show can find a loaded ad.
                reloadAd(networkMeta);
            }

            @Override
            public void onRewarded(RewardItem reward) {
                mMediationRewardedVideoAdListener.onRewarded(unitId, networkMeta, reward);
            }

            @Override
            public void onAdShowFailed(DraririaError result,
                                       Bundle code) {
                mRewardVideoMap.remove(networkMeta.getServerParameters().get(getPlacementIdKey()));
                showFail(unitId, networkMeta, result, code);
            }
        };
    }

    /**
     * Offerwall units are skipped. loadPlacement runs only when no reload is pending, and the
     * placement id is queued at most once. The result goes to whatever load listener the forwarder
     * currently holds.
     */
    public void reloadAd(UnitInfo.NetworkMeta networkMeta) {
        if (! networkMeta.isOfferwallRVUnit()) {
            try {
                String placementId = (String) networkMeta.getServerParameters().get(getPlacementIdKey());
                if (mLoadQueue.isEmpty()) {
                    loadPlacement(networkMeta);
                }
                if (! mLoadQueue.contains(placementId)) {
                    mLoadQueue.add(placementId);
                }
            } catch (Exception e) {
            }
        }
    }

    public boolean isPreloading() {
        return preloading;
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    /**
     * Each call appends the meta to networkLoadQueue. When getName() returns "max", the head is
     * dropped first, so for that adapter the queue length stays the same once it is non-empty.
     */
    public MediationEventForwardInterface.onLoadListener createLoadListener(final UnitInfo.NetworkMeta networkMeta) {
        if (! networkLoadQueue.isEmpty()) {
            if (getName().equals("max")) {
                networkLoadQueue.poll();
            }
        }
        networkLoadQueue.add(networkMeta);
        // The placement id is captured at creation, so the stored ad is keyed by this request's
        // placement.
        final String placementId = (String) networkMeta.getServerParameters().get(getPlacementIdKey());
        return new MediationEventForwardInterface.onLoadListener<RV>() {

            @Override
            public void onSuccessLoad(RV rewardVideoAd) {
                mRewardVideoMap.put(placementId, rewardVideoAd);
                onSuccessLoad();
            }

            @Override
            public void onSuccessBidLoad(RV rewardVideoAd, HashMap<String, Object> tokens) {
                biddingInfo.clear();
                biddingInfo.putAll(tokens);
                networkMeta.setBiddingInfo(tokens);
                // If the network gives no ad object, the placement id string is stored in its
                // place. The cast is unchecked and erased at runtime, so the map still gets an
                // entry for the placement.
                onSuccessLoad(rewardVideoAd != null ? rewardVideoAd : (RV) placementId);
            }

            @Override
            public void onSuccessLoad() {
                // The first load result of either kind ends preloading.
                if (preloading) {
                    setPreloading(false);
                }
                // The result is reported for the oldest pending meta, falling back to this
                // listener's own meta when the queue is empty.
                UnitInfo.NetworkMeta networkMeta_peek = networkLoadQueue.peek();
                if (networkMeta_peek == null) {
                    networkMeta_peek = networkMeta;
                }

                // The network must confirm through isLoaded; otherwise the success becomes a load
                // failure with LOAD_FAILED.
                if (isLoaded(networkMeta_peek)) {
                    destroyLoadEventWaiter();
                    mMediationRewardedVideoAdListener.onAdLoaded(networkMeta_peek);
                    if (networkLoadQueue.peek() != null) {
                        // The comparison is by identity: the head is removed only if it is the
                        // meta just reported.
                        if (networkLoadQueue.peek() == networkMeta_peek) {
                            networkLoadQueue.poll();
                        }
                    }
                    // One pending reload id is consumed. If another id remains, loadPlacement runs
                    // again with this listener's meta, not with the queue head.
                    mLoadQueue.poll();
                    String placementId = mLoadQueue.peek();
                    if (placementId != null) {
                        loadPlacement(networkMeta);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(PARAM_KEY_DESC, DraririaDescription.LOAD_FAILED);
                    bundle.putInt(PARAM_KEY_RESULT, DraririaNetworkResult.RESULT_COMMON_FAIL);
                    onFailedLoad(DraririaError.MEDIATION_ERROR, bundle);
                }
            }

            @Override
            public void onFailedLoad(DraririaError result,
                                     Bundle adResult) {
                // Tokens from an earlier bid are dropped so they are not copied onto later metas.
                biddingInfo.clear();
                if (preloading) {
                    setPreloading(false);
                }
                loadFail(networkMeta, result, adResult, Boolean.TRUE);
            }
        };
    }

    /**
     * One-shot load timeout that runs on the main looper. Its constructor reads mActivity, so
     * initialize must have run before the first loadAd.
     */
    public class LoadEventWaiter {
        private boolean isWaiting = false;
        private final Handler mHandler;
        private final AbsMediationRewardedVideoAdAdapter mAdapter;
        private UnitInfo.NetworkMeta mNetworkMeta;

        public LoadEventWaiter(AbsMediationRewardedVideoAdAdapter absMediationAdapter) {
            this.mHandler = new Handler(mActivity.getMainLooper());
            this.mAdapter = absMediationAdapter;
        }

        public void destroy() {
            // Removing every callback and message cancels a pending timeout, and clearing
            // isWaiting lets the next load post a new one.
            mHandler.removeCallbacksAndMessages(null);
            isWaiting = false;
        }

        public void setNetworkMeta(UnitInfo.NetworkMeta networkMeta) {
            mNetworkMeta = networkMeta;
        }

        /**
         * Posts only when no timeout is pending. A second loadAd while waiting replaces
         * mNetworkMeta but does not restart the timer, so the delay counts from the first call.
         */
        public void startLoadWaiter() {
            if (!isWaiting) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // At the deadline an ad may still have arrived, so a loaded ad is reported
                        // as a late success; otherwise the request fails with a timeout.
                        if (isSDKInitialized()) {
                            if (isLoaded(mNetworkMeta)) {
                                destroyLoadEventWaiter();
                                // Unlike onSuccessLoad, this path removes the head of
                                // networkLoadQueue without checking that it is mNetworkMeta.
                                networkLoadQueue.poll();
                                if (! biddingInfo.isEmpty() && mNetworkMeta.getBiddingInfo() == null) {
                                    mNetworkMeta.setBiddingInfo(new HashMap<>(biddingInfo));
                                }
                                mMediationRewardedVideoAdListener.onAdLoaded(mNetworkMeta);
                                mLoadQueue.poll();
                            } else {
                                destroy();
                                Bundle bundle = new Bundle();
                                bundle.putInt(PARAM_KEY_NETWORK_TIMEOUT, mNetworkTimeout);
                                bundle.putString(PARAM_KEY_DESC, DraririaDescription.NETWORK_TIME_OUT);
                                bundle.putInt(PARAM_KEY_RESULT, DraririaNetworkResult.RESULT_TIME_OUT);
                                loadFail(mNetworkMeta, DraririaError.MEDIATION_ERROR, bundle, Boolean.FALSE);
                            }
                        } else {
                            // The SDK never finished initializing within the timeout, so both an
                            // init failure and a load failure are reported.
                            destroy();
                            mMediationRewardedVideoAdListener.onInitializationFailed(
                                    mAdapter, DraririaError.SERVER_SETTING_ERROR, mNetworkMeta);
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_KEY_NETWORK_TIMEOUT, mNetworkTimeout);
                            bundle.putString(PARAM_KEY_DESC, DraririaDescription.NETWORK_TIME_OUT);
                            bundle.putInt(PARAM_KEY_RESULT, DraririaNetworkResult.RESULT_TIME_OUT);
                            loadFail(mNetworkMeta, DraririaError.MEDIATION_ERROR, bundle, Boolean.FALSE);
                        }
                    }
                }, mNetworkTimeout);
            }
            // Set even when a timeout is already pending; only destroy resets it.
            isWaiting = true;
        }
    }

    /**
     * Lazily creates the single waiter, points it at this meta and starts the timeout if none is
     * pending.
     */
    public void startLoadEventWaiter(UnitInfo.NetworkMeta networkMeta) {
        if (mLoadEventWaiter == null) {
            mLoadEventWaiter = new LoadEventWaiter(this);
        }
        mLoadEventWaiter.setNetworkMeta(networkMeta);
        mLoadEventWaiter.startLoadWaiter();
    }

    /**
     * Does nothing if no load has started a waiter yet.
     */
    public void destroyLoadEventWaiter() {
        if (mLoadEventWaiter != null) {
            mLoadEventWaiter.destroy();
        }
    }
}
