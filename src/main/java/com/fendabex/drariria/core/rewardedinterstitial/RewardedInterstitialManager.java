/*
 * Mediates rewarded interstitial ads across several ad networks. It first fetches media-wide
 * configuration, then configuration for each unit, then loads that unit's network instances one at
 * a time: the waterfall queue is tried first and the bidding queue after it, until an instance
 * fills or both queues are empty. Units waiting to load sit in unitIdQueue, and finishLoad,
 * failLoad and noFill each move on to the next head through loadUnit. Adapter callbacks such as
 * onLoaded, onFailedToLoad and the initialization callbacks drive that chain forward. show() plays
 * an intro dialog and then asks the chosen adapter to show its ad, falling through to other loaded
 * instances on failure; closing or failing to show puts the unit back in the queue so it reloads.
 * The flags, queues, loadedAds and unitInfos are shared between main-handler tasks and network
 * callbacks, and only the showListener assignment takes the lock.
 */
package com.fendabex.drariria.core.rewardedinterstitial;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import com.applovin.impl.sdk.x_2;
import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.AdapterLoader;
import com.fendabex.drariria.core.AdapterVersions;
import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.dialog.IntroScreenDialog;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.core.log.Logger;
import com.fendabex.drariria.core.model.RewardedInterstitialMediaInfo;
import com.fendabex.drariria.core.model.RewardedInterstitialUnitInfo;
import com.fendabex.drariria.core.report.InstantReportQueue;
import com.fendabex.drariria.core.transaction.TransactionQueue;
import com.fendabex.drariria.mediation.rewardedinterstitial.IMediationRewardedInterstitialAdAdapter;
import com.fendabex.drariria.mediation.rewardedinterstitial.IMediationRewardedInterstitialAdListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.model.UnitStatus;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAdShowListener;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import app.ads.AdUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

/**
 * Serves both as the public RewardedInterstitialAd and as the listener each adapter is initialized
 * with, so every adapter event lands in the same shared state.
 */
public class RewardedInterstitialManager implements RewardedInterstitialAd, IMediationRewardedInterstitialAdListener {

    /**
     * Filled lazily by getInstance from the core, not by the constructor.
     */
    private static RewardedInterstitialManager instance;

    private Activity activity;
    /**
     * Set by loadUnit. Cleared by finishLoad, noFill, failLoadWithDescription, an exhausted chain
     * in loadNextInstance, and a discarded late admob fill. While set, queueUnit does not start
     * another load, and isUnitLoading can report true.
     */
    private boolean isLoading = false;
    /**
     * Marks a preload run that is in progress; a second preloadAll or preloadUnit call is rejected
     * with ALREADY_LOADING while it is set. It is cleared when unitIdQueue runs empty or the media
     * fetch fails. The network timeout task acts only while both this flag and isLoading are true.
     */
    private boolean isPreloading = false;
    /**
     * Set synchronously in show() before the show is posted, so a second show() call made in
     * between is rejected. It is cleared on close, on skip, on the final show failure, or when the
     * unit turns out to be loading.
     */
    private boolean isShowing = false;
    /**
     * Set once any unit response contains bidding instances and stays true from then on. It
     * switches selectNextInstance to ordering non-bidding ads by descending load order.
     */
    private boolean isMediaFetching = false;
    /**
     * True once the latency countdown has finished and false while a countdown runs. While it is
     * false and both latency flags are set, loadUnit defers the next unit.
     */
    private boolean latencyActive;
    /**
     * Countdown started by startAdapterLoad; destroyAdapters cancels it.
     */
    private CountDownTimer latencyTimer;
    private LatencyCallback latencyCallback;
    /**
     * eCPM of the last waterfall instance handed to an adapter. loadNextInstance writes it as a
     * string into a bidding instance's "priceFloor" parameter, so a waterfall fill at 1.5 gives
     * the next bid a floor of "1.5".
     */
    private double priceFloor = 0.0;
    /**
     * Fetched once by fetchMediaInfo and reused for every later preload.
     */
    private RewardedInterstitialMediaInfo mediaInfo;
    /**
     * Network name to per-network media settings, such as network timeout and latency. It is
     * replaced wholesale on media fetch, and a missing entry makes loadNetworkAdapter skip the
     * instance.
     */
    private Map mediationMetas = new HashMap();
    /**
     * Network name to adapter instance. Entries are stored under adapter.getName() but looked up
     * by meta.getNetworkName(), so the two must match for an adapter to be reused.
     */
    private final Map adapters = new HashMap();
    /**
     * Unit id to the latest unit configuration. It also carries per-unit state flags: expired,
     * viewed, requireReload, loadTimeout and requireGetUnitInfo.
     */
    private Map unitInfos = new HashMap();
    /**
     * The most recently fetched unit configuration. createInstanceCallback reads its instance
     * lists, and isUnitLoading compares its unit id.
     */
    private RewardedInterstitialUnitInfo pendingUnitInfo;
    /**
     * The unit currently on screen, set on open and cleared on close. notifyShowFailed does not
     * requeue this unit.
     */
    private RewardedInterstitialUnitInfo shownUnitInfo;
    private Handler mainHandler;
    /**
     * Unit-level load timeout. It is scheduled once unit info arrives and removed by finishLoad.
     */
    private Runnable timeoutTask;
    /**
     * Per-instance timeout, replaced each time loadNextInstance starts an instance.
     */
    private Runnable networkTimeoutTask;
    /**
     * Time of the latest unit info request. It is copied into the unit's elapsed time, from which
     * every "loadTime" is computed as now minus this value.
     */
    private long loadStartTime;
    /**
     * Index into the sorted loaded list of the instance to show next. resetAndShow resets it to 0
     * and showUnit increments it on each attempt.
     */
    private int showIndex;
    /**
     * Bidding plus waterfall instance count of the unit being loaded, reported as
     * load_totalInstanceCount.
     */
    private int loadInstanceCount;
    /**
     * Instances left for the current unit. loadNextInstance peeks here first, and
     * loadNetworkAdapter polls the queue the chosen meta came from.
     */
    private final Queue waterfallQueue = new ConcurrentLinkedQueue<>();
    /**
     * Consulted only after the waterfall queue is empty; each meta taken from it is flagged as
     * bidding.
     */
    private final Queue biddingQueue = new ConcurrentLinkedQueue<>();
    /**
     * Unit ids waiting to load; the head is the unit being fetched or the next one to start.
     */
    private Queue unitIdQueue = new ConcurrentLinkedQueue<>();
    /**
     * Unit id to the ArrayList of instances that filled, in fill order. The presence of a key is
     * what isUnitLoaded checks, and the key is removed on close or on any show failure.
     */
    private final Map loadedAds = new HashMap<>();
    private final Object lock = new Object();
    private RewardedInterstitialAdShowListener showListener;
    /**
     * Set while a latency countdown is running, and cleared when it ends.
     */
    private boolean isLatencyEnabled = false;
    /**
     * True when the instance most recently passed to startAdapterLoad belongs to admob; only then
     * does loadUnit wait for the countdown.
     */
    private boolean isAdmobLatency = false;

    /**
     * Binds the handler to the activity's main looper and hooks activity destruction so adapters
     * are torn down with the host screen.
     */
    public RewardedInterstitialManager(Activity activity) {
        this.activity = activity;
        this.mainHandler = new Handler(this.activity.getMainLooper());
        this.activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // Matches by class name, so destroying any instance of the same activity class
                    // also destroys the adapters. Failures are only logged.
                    if (activity != null && activity.getClass().getName().equals(RewardedInterstitialManager.this.activity.getClass().getName())) {
                        destroyAdapters();
                    }
                } catch (Throwable t) {
                    Logger.warn("Error occurred when call adapter.onDestroy : " + t);
                }
            }
        });
    }

    /**
     * Returns null until DraririaCore is initialized. After that it caches the object the core
     * returns, which must be this class.
     */
    public static RewardedInterstitialManager getInstance() {
        if (!DraririaCore.getInstance().isInitialized()) {
            return null;
        }
        if (instance == null) {
            instance = (RewardedInterstitialManager) DraririaCore.getInstance().getRewardedInterstitialAd(DraririaCore.getInstance().getActivity());
        }
        return instance;
    }

    /**
     * Intentionally empty; adapters are released through the lifecycle callback registered in the
     * constructor.
     */
    public void onDestroy() {
    }

    /**
     * @see RewardedInterstitialAd#getUnitStatus(String, IUnitStatus)
     */
    @Override
    public void getUnitStatus(String unitId, final IUnitStatus listener) {
        // Asynchronous status query with three outcomes. A successful response passes its body
        // with a null error, a non-success HTTP response gives INVALID_REQUEST, and a transport
        // failure gives NETWORK_ERROR. Both failure cases send a fresh empty UnitStatus, and a
        // null listener is ignored.
        Executor<UnitStatus> call = DraririaSessionManager.getDraririaServiceInstance().getRewardedInterstitialUnitStatus(
                unitId, DraririaCore.getInstance().getMediaId());

        DraririaSessionManager.getInstance().executeAsync(call, new Callback<UnitStatus>() {
            @Override
            public void onResponse(Executor<UnitStatus> call, Response<UnitStatus> response) {
                if (response.isSuccessful()) {
                    UnitStatus unitStatus = response.body();
                    if (listener != null) listener.onResult(null, unitStatus);
                } else {
                    if (listener != null) listener.onResult(DraririaError.INVALID_REQUEST, new UnitStatus());
                }
            }

            @Override
            public void onFailure(Executor<UnitStatus> call, Throwable t) {
                if (listener != null) listener.onResult(DraririaError.NETWORK_ERROR, new UnitStatus());
            }
        });
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onAdClicked(String, RewardedInterstitialUnitInfo.NetworkMeta)
     */
    @Override
    public void onAdClicked(String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        // The adapter lookup only feeds the debug log; the click event is reported even when no
        // adapter is found.
        IMediationRewardedInterstitialAdAdapter adapter = (IMediationRewardedInterstitialAdAdapter) this.adapters.get(meta.getNetworkName());
        if (adapter != null) {
            Logger.debug("onClicked: " + unitId + ", " + adapter.getName());
        }

        Bundle logEventData = buildNetworkBundle(new Bundle(), meta);
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);
        InstantReportQueue.getInstance().logEvent("riClicked", logEventData);
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onAdClosed(String, RewardedInterstitialUnitInfo.NetworkMeta)
     */
    @Override
    public void onAdClosed(final String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        // Clears the show state and drops the loaded entry before queueUnit runs. Otherwise
        // loadUnit would still see the unit as loaded and finish at once instead of reloading it.
        this.isShowing = false;
        this.shownUnitInfo = null;
        this.loadedAds.remove(unitId);

        queueUnit(unitId);

        IMediationRewardedInterstitialAdAdapter adapter = (IMediationRewardedInterstitialAdAdapter) this.adapters.get(meta.getNetworkName());
        if (adapter != null) {
            Logger.debug("onAdClosed: " + unitId + ", " + adapter.getName());
        }
        if (this.showListener != null) {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RewardedInterstitialManager.this.showListener.onRewardedInterstitialAdClosed(unitId);
                }
            });
        }
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onAdFailedToShow(String, RewardedInterstitialUnitInfo.NetworkMeta, DraririaError, Bundle)
     */
    @Override
    public void onAdFailedToShow(String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta, DraririaError error, Bundle bundle) {
        // meta is null when showUnit found no instance to pick; the bundle enrichment is then
        // skipped.
        if (meta != null) {
            bundle.putInt("show_requestOrder", this.showIndex);
            bundle.putInt("show_totalInstanceCount", this.loadedAds.get(unitId) != null ?
                    ((ArrayList) this.loadedAds.get(unitId)).size() : 0);
            bundle.putBoolean("isBidding", meta.isBidding());

            if (meta.isBidding() && meta.getBiddingInfo() != null) {
                // Double.parseDouble throws on a non-numeric floor, and bid_network_revenue must
                // hold a Double for the cast below to succeed.
                String priceFloor = (String) meta.getServerParameters().get("priceFloor");
                if (priceFloor != null) {
                    double priceFloorDouble = Double.parseDouble(priceFloor);
                    bundle.putDouble("priceFloor", priceFloorDouble);
                }
                for (Map.Entry<String, Object> inst : meta.getBiddingInfo().entrySet()) {
                    if (inst.getKey().equals("bid_network_revenue")) {
                        bundle.putDouble(inst.getKey(), (double) inst.getValue());
                    } else {
                        bundle.putString(inst.getKey(), String.valueOf(inst.getValue()));
                    }
                }
            }
        }

        ArrayList<RewardedInterstitialUnitInfo.NetworkMeta> adList = (ArrayList) this.loadedAds.get(unitId);
        // Tries the next loaded instance while any remain past showIndex. For example, with 3
        // loaded and showIndex 1 after one failed attempt, showUnit picks index 1. Otherwise
        // showing ends and the failure is reported.
        if (adList != null && adList.size() > this.showIndex) {
            showUnit(unitId);
        } else {
            this.isShowing = false;
            notifyShowFailed(unitId, error, buildNetworkBundle(bundle, meta));
        }
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onAdOpened(String, RewardedInterstitialUnitInfo.NetworkMeta)
     */
    @Override
    public void onAdOpened(final String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        IMediationRewardedInterstitialAdAdapter adapter = (IMediationRewardedInterstitialAdAdapter) this.adapters.get(meta.getNetworkName());
        if (adapter != null) {
            Logger.debug("onAdOpened: " + unitId + ", " + adapter.getName());
        }
        Bundle logEventData = buildNetworkBundle(new Bundle(), meta);
        // Marks the unit as viewed and as needing a reload, which later suppresses latency in
        // startAdapterLoad and the admob timeout check. loadTime runs from the unit info request
        // to the open.
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

        if (unitInfo != null) {
            this.shownUnitInfo = unitInfo;
            unitInfo.setRequireReload(true);
            unitInfo.setViewed(true);
            this.unitInfos.put(unitId, unitInfo);
            logEventData.putLong("loadTime", System.currentTimeMillis() - unitInfo.getElapsedTime());
        }
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);
        logEventData.putInt("show_requestOrder", this.showIndex);
        logEventData.putInt("show_totalInstanceCount", this.loadedAds.get(unitId) != null ?
                ((ArrayList) this.loadedAds.get(unitId)).size() : 0);

        InstantReportQueue.getInstance().logEvent("riView", logEventData);

        if (this.showListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RewardedInterstitialManager.this.showListener.onRewardedInterstitialAdOpened(unitId);
                }
            });
        }
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onFailedToLoad(RewardedInterstitialUnitInfo.NetworkMeta, DraririaError, Bundle)
     */
    @Override
    public void onFailedToLoad(RewardedInterstitialUnitInfo.NetworkMeta meta, DraririaError error, Bundle bundle) {
        // A failure without draririaTraceId is dropped entirely: it is not logged and the chain
        // does not advance.
        if (meta.getDraririaTraceId() == null) {
            Logger.warn("onFailedToLoad: draririaTraceId is empty");
            return;
        }

        Bundle logEventData = buildNetworkBundle(bundle, meta);
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);
        logEventData.putLong("networkTime", meta.getElapsedTime());

        if (meta.isBidding()) {
            if (meta.getBiddingInfo() != null) {
                for (Map.Entry<String, Object> inst : meta.getBiddingInfo().entrySet()) {
                    if (inst.getKey().equals("bid_network_revenue")) {
                        logEventData.putDouble(inst.getKey(), (double) inst.getValue());
                    } else {
                        logEventData.putString(inst.getKey(), String.valueOf(inst.getValue()));
                    }
                }
            }

            if (meta.getServerParameters() != null) {
                String priceFloor = (String) meta.getServerParameters().get("priceFloor");
                if (priceFloor != null) {
                    double priceFloorDouble = Double.parseDouble(priceFloor);
                    logEventData.putDouble("priceFloor", priceFloorDouble);
                }
            }
        }

        InstantReportQueue.getInstance().logEvent("riNetworkLoad", logEventData);

        // A callback from an earlier fetch of this unit carries an older trace id and is ignored,
        // so it cannot advance the current chain.
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(meta.getUnitId());

        if (unitInfo != null && !meta.getXb3TraceId().equals(unitInfo.getXb3TraceId())) {
            return;
        }

        // The unit counts as expired until some instance fills; onLoaded clears this again.
        setUnitExpired(meta.getUnitId(), true);

        // The "result" code comes from the adapter's bundle; getInt yields 0 when the key is
        // absent.
        if (logEventData.getInt("result") == DraririaNetworkResult.RESULT_TIME_OUT) {
            meta.setTimeout(true);
        }

        // After a bidding failure the chain continues only if something is already loaded for the
        // unit and bidding instances remain. Otherwise both queues are emptied and the unit is
        // finished with whatever it has loaded.
        if (meta.isBidding()) {
            if (this.loadedAds.get(meta.getUnitId()) != null && !this.biddingQueue.isEmpty()) {
                loadNextInstance(meta.getUnitId());
            } else {
                this.waterfallQueue.clear();
                this.biddingQueue.clear();
                finishLoad(meta.getUnitId(), logEventData);
            }
        } else {
            // A waterfall failure always moves on. loadNextInstance itself reports failLoad when
            // nothing is left.
            loadNextInstance(meta.getUnitId());
        }
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onInitializationFailed(IMediationRewardedInterstitialAdAdapter, DraririaError, RewardedInterstitialUnitInfo.NetworkMeta)
     */
    @Override
    public void onInitializationFailed(IMediationRewardedInterstitialAdAdapter adapter, DraririaError error, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        // Initialization failure is logged as a common failure, expires the unit and skips to the
        // next instance without attempting a load.
        Bundle logEventData = buildNetworkBundle(new Bundle(), meta);
        logEventData.putLong("initializedTime", meta.getElapsedTime());
        logEventData.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
        setUnitExpired(meta.getUnitId(), true);

        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        InstantReportQueue.getInstance().logEvent("riNetworkInitialized", logEventData);
        loadNextInstance(meta.getUnitId());
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onInitializationSucceeded(IMediationRewardedInterstitialAdAdapter, RewardedInterstitialUnitInfo.NetworkMeta)
     */
    @Override
    public void onInitializationSucceeded(IMediationRewardedInterstitialAdAdapter adapter, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        // Resumes the load that loadNetworkAdapter deferred by calling
        // initializeRewardedInterstitial instead of loading directly.
        Bundle logEventData = buildNetworkBundle(new Bundle(), meta);
        logEventData.putLong("initializedTime", meta.getElapsedTime());
        logEventData.putInt("result", DraririaNetworkResult.RESULT_SUCCESS);
        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        InstantReportQueue.getInstance().logEvent("riNetworkInitialized", logEventData);

        startAdapterLoad(meta.getUnitId(), meta, adapter);
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onLoaded(RewardedInterstitialUnitInfo.NetworkMeta)
     */
    @Override
    public void onLoaded(RewardedInterstitialUnitInfo.NetworkMeta meta) {
        // A late admob fill for a unit that already timed out, arriving after latency elapsed, is
        // discarded when another unit is now pending; only isLoading is reset.
        if (isAdmobTimedOut(meta) && !pendingUnitInfo.getAdUnitId().equals(meta.getUnitId())) {
            this.isLoading = false;
            return;
        }
        // Fills for one unit accumulate in fill order; showUnit later sorts this same list in
        // place.
        ArrayList<RewardedInterstitialUnitInfo.NetworkMeta> rewardedItems = (ArrayList<RewardedInterstitialUnitInfo.NetworkMeta>) this.loadedAds.get(meta.getUnitId());

        if (rewardedItems == null) {
            rewardedItems = new ArrayList<>();
        }
        setUnitExpired(meta.getUnitId(), false);
        rewardedItems.add(meta);
        loadedAds.put(meta.getUnitId(), rewardedItems);

        // Passing null makes buildNetworkBundle create a fresh bundle.
        Bundle logEventData = buildNetworkBundle(null, meta);
        RewardedInterstitialUnitInfo unitInfo = ((RewardedInterstitialUnitInfo) this.unitInfos.get(meta.getUnitId()));

        if (unitInfo != null) {
            logEventData.putLong("loadTime", System.currentTimeMillis() - unitInfo.getElapsedTime());
            if (unitInfo.isLoadTimeout()) {
                logEventData.putBoolean("isTimeOut", true);
            }
        }
        logEventData.putLong("networkTime", meta.getElapsedTime());
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);

        if (meta.isBidding()) {
            String priceFloor = (String) meta.getServerParameters().get("priceFloor");
            if (priceFloor != null) {
                double priceFloorDouble = Double.parseDouble(priceFloor);
                logEventData.putDouble("priceFloor", priceFloorDouble);
            }

            if (meta.getBiddingInfo() != null) {
                for (Map.Entry<String, Object> inst : meta.getBiddingInfo().entrySet()) {
                    if (inst.getKey().equals("bid_network_revenue")) {
                        logEventData.putDouble(inst.getKey(), (double) inst.getValue());
                    } else {
                        logEventData.putString(inst.getKey(), String.valueOf(inst.getValue()));
                    }
                }
            }
        }

        // A bidding fill ends the unit. A waterfall fill drops the remaining waterfall instances
        // and, if bids remain, hands over to bidding with the just-filled eCPM as floor. For
        // example, waterfall A fills at 2.0 with load order 5, so the next bid gets floor "2.0"
        // and order 6. With no bids left, the unit ends.
        if (meta.isBidding()) {
            this.waterfallQueue.clear();
            this.biddingQueue.clear();
            finishLoad(meta.getUnitId(), logEventData);
        } else if (!this.biddingQueue.isEmpty()) {
            this.waterfallQueue.clear();

            RewardedInterstitialUnitInfo.NetworkMeta nextMeta = (RewardedInterstitialUnitInfo.NetworkMeta) this.biddingQueue.peek();
            if (nextMeta != null) {
                nextMeta.setUnitId(nextMeta.getUnitId());
                nextMeta.setLoadOrder(meta.getLoadOrder() + 1);
                loadNextInstance(meta.getUnitId());
            }
        } else {
            this.waterfallQueue.clear();
            this.biddingQueue.clear();
            finishLoad(meta.getUnitId(), logEventData);
        }
    }

    /**
     * @see IMediationRewardedInterstitialAdListener#onRewarded(String, RewardedInterstitialUnitInfo.NetworkMeta, RewardItem)
     */
    @Override
    public void onRewarded(final String unitId, final RewardedInterstitialUnitInfo.NetworkMeta meta, RewardItem rewardItem) {
        // The reward is built from the unit's configured reward unit and amount; the adapter's
        // rewardItem argument is not read.
        final RewardItem reward = createRewardItem(unitId);

        Bundle logEventData = buildNetworkBundle(new Bundle(), meta);
        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
        logEventData.putInt("load_totalInstanceCount", this.loadInstanceCount);
        logEventData.putInt("show_requestOrder", this.showIndex);
        logEventData.putInt("show_totalInstanceCount", this.loadedAds.get(unitId) != null ?
                ((ArrayList) this.loadedAds.get(unitId)).size() : 0);
        logEventData.putString("rewardUnit", reward.getType());
        logEventData.putLong("rewardAmount", reward.getAmount());

        if (meta.isBidding() && meta.getBiddingInfo() != null) {
            String priceFloor = (String) meta.getServerParameters().get("priceFloor");
            if (priceFloor != null) {
                double priceFloorDouble = Double.parseDouble(priceFloor);
                logEventData.putDouble("priceFloor", priceFloorDouble);
            }

            for (Map.Entry<String, Object> inst : meta.getBiddingInfo().entrySet()) {
                if (inst.getKey().equals("bid_network_revenue")) {
                    logEventData.putDouble(inst.getKey(), (double) inst.getValue());
                } else {
                    logEventData.putString(inst.getKey(), String.valueOf(inst.getValue()));
                }
            }
        }

        // Logged before the listener is notified; the listener runs later on the main thread.
        InstantReportQueue.getInstance().logEvent("riRewarded", logEventData);
        if (this.showListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RewardedInterstitialManager.this.showListener.onRewardedInterstitialAdRewarded(unitId, reward);
                }
            });
        }

        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

        if (meta.isClientReward() && unitInfo != null) {
            // The drariria trace id fills the userId position of sendClientSideReward.
            sendClientSideReward(unitId, meta.getNetworkName(), unitInfo.getToken(), meta.getDraririaTraceId(), meta.getInstanceName());
        }

        // The view stat is posted for every reward, whether or not a client-side reward was sent.
        sendStatsView(unitId, meta);
    }

    /**
     * @see RewardedInterstitialAd#preloadAll()
     */
    @Override
    public void preloadAll() {
        // Posts to the main thread, then waits for core initialization. Only a failure to post
        // lands in the catch, which reports an internal error with no unit id.
        try {
            this.mainHandler.post(() -> schedulePreloadAll());
        } catch (Throwable t) {
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.DRARIRIA_LOAD_EXCEPTION + t.getLocalizedMessage());
            failLoad(null, DraririaError.INTERNAL_ERROR, logEventData);
        }
    }

    @Override
    public void preloadUnit(final String[] unitId) {
        try {
            this.mainHandler.post(() -> schedulePreloadUnits(unitId));
        } catch (Throwable t) {
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.DRARIRIA_LOAD_EXCEPTION + t.getLocalizedMessage());
            failLoad(null, DraririaError.INTERNAL_ERROR, logEventData);
        }
    }

    /**
     * @see RewardedInterstitialAd#setRewardedInterstitialAdListener(RewardedInterstitialAdShowListener)
     */
    @Override
    public void setRewardedInterstitialAdListener(RewardedInterstitialAdShowListener listener) {
        // The only place that takes the lock; reads of showListener elsewhere do not.
        synchronized (this.lock) {
            this.showListener = listener;
        }
    }

    /**
     * @see RewardedInterstitialAd#show(String)
     */
    @Override
    public void show(String s) {
        // Checks run in order: already showing, unit still loading, not loaded. Each failure is
        // reported through notifyShowFailed, which also removes any loaded entry and may requeue
        // the unit.
        try {
            Bundle unitInfo = new Bundle();
            unitInfo.putString("unitId", s);
            unitInfo.putString("userId", DraririaCore.getInstance().getUserId());

            if (this.isShowing) {
                Logger.warn("cannot show. because rewarded interstitial is showing now");
                unitInfo.putString("desc", "cannot show. because rewarded interstitial is showing now");
                notifyShowFailed(s, DraririaError.MEDIATION_ERROR, unitInfo);
                return;
            }

            if (isUnitLoading(s)) {
                Logger.warn("cannot show. because rewarded interstitial is loading now");
                unitInfo.putString("desc", "cannot show. because rewarded interstitial is loading now");
                notifyShowFailed(s, DraririaError.MEDIATION_ERROR, unitInfo);
                return;
            }

            if (!isUnitLoaded(s)) {
                RewardedInterstitialUnitInfo riUnitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(s);

                // Unknown or unexpired unit: if it was fetched, never viewed and is queued, the
                // trace id is added and the call falls through to MEDIATION_ERROR; otherwise it
                // fails as SHOW_CALLED_BEFORE_LOAD. An expired unit always fails as
                // MEDIATION_ERROR with "expired unit".
                if (riUnitInfo == null || !riUnitInfo.isExpired()) {
                    if (riUnitInfo != null && !riUnitInfo.isViewed() && this.unitIdQueue.contains(s)) {
                        unitInfo.putString("xb3TraceId", riUnitInfo.getXb3TraceId());
                        unitInfo.putInt("errorCode", DraririaError.MEDIATION_ERROR.getCode());
                    } else {
                        unitInfo.putString("desc", "cannot show. because rewarded interstitial is not loaded");
                        notifyShowFailed(s, DraririaError.SHOW_CALLED_BEFORE_LOAD, unitInfo);
                        return;
                    }
                } else {
                    unitInfo.putInt("errorCode", DraririaError.MEDIATION_ERROR.getCode());
                    unitInfo.putString("desc", "cannot show. expired unit");
                }
                unitInfo.putInt("show_requestOrder", this.showIndex);
                unitInfo.putInt("show_totalInstanceCount", this.loadedAds.get(s) != null ?
                        ((ArrayList) this.loadedAds.get(s)).size() : 0);
                notifyShowFailed(s, DraririaError.MEDIATION_ERROR, unitInfo);
                return;
            }
            // Set before posting so that a show() call arriving before resetAndShow runs is
            // rejected.
            this.isShowing = true;
            this.mainHandler.post(() -> resetAndShow(s));
        } catch (Throwable t) {
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.DRARIRIA_SHOW_EXCEPTION + t.getLocalizedMessage());
            notifyShowFailed(s, DraririaError.MEDIATION_ERROR, logEventData);
        }
    }

    /**
     * Every show starts at the first instance of the sorted list.
     */
    private void resetAndShow(String unitId) {
        try {
            this.showIndex = 0;
            showUnit(unitId);
        } catch (Throwable t) {
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.DRARIRIA_SHOW_EXCEPTION + t.getLocalizedMessage());
            notifyShowFailed(unitId, DraririaError.MEDIATION_ERROR, logEventData);
        }
    }

    /**
     * Once instance loading starts, the unit leaves the head of unitIdQueue so later peeks see the
     * next unit. isUnitLoading then relies on pendingUnitInfo.
     */
    private void loadNextInstance(String unitId) {
        String _unitId = (String) this.unitIdQueue.peek();
        if (_unitId != null && _unitId.equals(unitId)) {
            this.unitIdQueue.poll();
        }

        RewardedInterstitialUnitInfo.NetworkMeta meta;

        // Waterfall instances are always drained before any bidding instance is tried.
        if (!this.waterfallQueue.isEmpty()) {
            meta = (RewardedInterstitialUnitInfo.NetworkMeta) this.waterfallQueue.peek();
        } else if (!this.biddingQueue.isEmpty()) {
            meta = (RewardedInterstitialUnitInfo.NetworkMeta) this.biddingQueue.peek();
            if (meta != null) {
                try {
                    // Stamps the current floor onto the bid. Any exception from the parameter map
                    // is swallowed, and the load goes ahead without a floor.
                    meta.getServerParameters().put("priceFloor", Double.toString(this.priceFloor));
                } catch (Exception ex) {
                }
                // Flags the meta so loadNetworkAdapter polls it from the bidding queue rather than
                // the waterfall queue.
                meta.setBidding(true);
            }
        } else {
            meta = null;
        }

        // Nothing left to try: loading stops and failLoad reports NO_MORE_ITEM, carrying the
        // unit's trace id when the unit is known.
        if (meta == null) {
            this.isLoading = false;
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.NO_MORE_ITEM);
            DraririaError error = DraririaError.MEDIATION_ERROR;
            RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

            if (unitInfo != null) {
                error = new DraririaError.Builder().xb3TraceId(unitInfo.getXb3TraceId()).build(DraririaError.MEDIATION_ERROR);
            }
            failLoad(unitId, error, logEventData);
            return;
        }
        RewardedInterstitialMediaInfo.NetworkMeta networkMediationMeta =
                (RewardedInterstitialMediaInfo.NetworkMeta) this.mediationMetas.get(meta.getNetworkName());
        // Falls back to 10000 ms when the network has no media settings.
        long networkTimeout = networkMediationMeta != null ? networkMediationMeta.getNetworkTimeout() : 10000L;

        this.networkTimeoutTask = createNetworkTimeoutTask(meta);
        this.mainHandler.postDelayed(this.networkTimeoutTask, networkTimeout);

        // Start time of this instance's attempt, logged later as networkTime.
        meta.setElapsedTime(System.currentTimeMillis());

        loadNetworkAdapter(unitId, meta);
    }

    /**
     * Re-enters a unit for loading after a close or a show failure. Once media info exists, the
     * unit is appended if configured and not already queued, and the head starts if nothing is
     * loading. Before that, a full preload of just this unit is requested. Exceptions are
     * swallowed.
     */
    private void queueUnit(String unitId) {
        try {
            if (isPreloading || this.mediaInfo != null) {
                if (!this.unitIdQueue.contains(unitId)) {
                    RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

                    if (unitInfo != null) {
                        this.unitInfos.put(unitId, unitInfo);
                    }
                    // Only units present in the media configuration are queued; unknown ids are
                    // dropped silently.
                    if (this.mediaInfo.getUnitInfo().containsKey(unitId)) {
                        this.unitIdQueue.offer(unitId);
                    }
                }
                if (!this.isLoading && !this.unitIdQueue.isEmpty()) {
                    loadUnit((String) this.unitIdQueue.peek());
                }
            } else {
                preloadUnit(new String[]{unitId});
            }
        } catch (Exception ex) {
        }
    }

    private void createLatencyCallback() {
        // Runs when the latency countdown ends and resumes the head unit. An unknown unit, or one
        // whose loadUnit was deferred (requireGetUnitInfo), gets a fresh unit fetch. Otherwise the
        // existing instance chain continues.
        this.latencyCallback = new LatencyCallback() {
            @Override
            public void onLatencyElapsed() {
                RewardedInterstitialManager.this.latencyActive = true;
                RewardedInterstitialManager.this.isLatencyEnabled = false;
                RewardedInterstitialManager.this.isAdmobLatency = false;

                if (!RewardedInterstitialManager.this.unitIdQueue.isEmpty()) {
                    String unitId = (String) RewardedInterstitialManager.this.unitIdQueue.peek();
                    RewardedInterstitialUnitInfo unitInfo =
                            (RewardedInterstitialUnitInfo) RewardedInterstitialManager.this.unitInfos.get(unitId);

                    if (unitInfo == null) {
                        RewardedInterstitialManager.this.loadUnit(unitId);
                        return;
                    }
                    if (unitId != null) {
                        if (unitInfo.isRequireGetUnitInfo()) {
                            RewardedInterstitialManager.this.loadUnit(unitId);
                        } else {
                            RewardedInterstitialManager.this.loadNextInstance(unitId);
                        }
                    }
                }
            }
        };
    }

    /**
     * Invoked only through handleUnitInfoResponse after validation, which never calls its
     * onFailure. It starts the unit timeout, for example 30 s giving 30000 ms, and stamps every
     * instance with the unit id, the trace id and a load order equal to the total count. For
     * example, 2 bids plus 3 waterfall instances give order 5 for all of them.
     */
    private Callback createInstanceCallback(String unitId) {
        return new Callback<RewardedInterstitialUnitInfo>() {
            @Override
            public void onResponse(Executor<RewardedInterstitialUnitInfo> call, Response<RewardedInterstitialUnitInfo> response) {
                RewardedInterstitialManager.this.timeoutTask = createTimeoutTask(unitId);
                RewardedInterstitialManager.this.mainHandler.postDelayed(
                        RewardedInterstitialManager.this.timeoutTask, RewardedInterstitialManager.this.mediaInfo.getRiLoadTimeoutSecond() * 1000L);
                int waterfallInstCount = RewardedInterstitialManager.this.pendingUnitInfo.getWaterfallInstances().size();
                RewardedInterstitialManager.this.loadInstanceCount =
                        RewardedInterstitialManager.this.pendingUnitInfo.getBiddingInstances().size() + waterfallInstCount;

                if (!RewardedInterstitialManager.this.pendingUnitInfo.getBiddingInstances().isEmpty()) {
                    for (RewardedInterstitialUnitInfo.NetworkMeta bidInst :
                            RewardedInterstitialManager.this.pendingUnitInfo.getBiddingInstances()) {
                        bidInst.setLoadOrder(RewardedInterstitialManager.this.loadInstanceCount);
                        bidInst.setUnitId(unitId);
                        bidInst.setXb3TraceId(RewardedInterstitialManager.this.pendingUnitInfo.getXb3TraceId());
                    }
                    // Once any unit has bids, showing order among non-bidding fills switches to
                    // descending load order.
                    RewardedInterstitialManager.this.isMediaFetching = true;
                }

                if (!RewardedInterstitialManager.this.pendingUnitInfo.getWaterfallInstances().isEmpty()) {
                    for (RewardedInterstitialUnitInfo.NetworkMeta waterfallInst :
                            RewardedInterstitialManager.this.pendingUnitInfo.getWaterfallInstances()) {
                        waterfallInst.setLoadOrder(RewardedInterstitialManager.this.loadInstanceCount);
                        waterfallInst.setUnitId(unitId);
                        waterfallInst.setXb3TraceId(RewardedInterstitialManager.this.pendingUnitInfo.getXb3TraceId());
                    }
                }
                RewardedInterstitialManager.this.waterfallQueue.addAll(RewardedInterstitialManager.this.pendingUnitInfo.getWaterfallInstances());
                RewardedInterstitialManager.this.biddingQueue.addAll(RewardedInterstitialManager.this.pendingUnitInfo.getBiddingInstances());
                // The queues are filled before the first instance is started, since
                // loadNextInstance reads them.
                RewardedInterstitialManager.this.loadNextInstance(unitId);
            }

            @Override
            public void onFailure(Executor<RewardedInterstitialUnitInfo> call, Throwable t) {
            }
        };
    }

    /**
     * Per-instance timeout. It acts only while a preload is loading, the unit is not expired and
     * nothing has filled yet. Those guards are what stop it after a fill; otherwise it logs a
     * timeout and advances the chain through onNetworkResult.
     */
    private Runnable createNetworkTimeoutTask(final RewardedInterstitialUnitInfo.NetworkMeta meta) {
        return new Runnable() {
            @Override
            public void run() {
                if (RewardedInterstitialManager.this.isLoading && RewardedInterstitialManager.this.isPreloading) {
                    RewardedInterstitialUnitInfo unitInfo =
                            (RewardedInterstitialUnitInfo) RewardedInterstitialManager.this.unitInfos.get(meta.getUnitId());

                    if ((unitInfo == null || !unitInfo.isExpired()) && !RewardedInterstitialManager.this.isUnitLoaded(meta.getUnitId())) {
                        Bundle logEventData = RewardedInterstitialManager.this.buildNetworkBundle(new Bundle(), meta);
                        logEventData.putLong("networkTime", meta.getElapsedTime());
                        logEventData.putInt("load_totalInstanceCount", RewardedInterstitialManager.this.loadInstanceCount);
                        logEventData.putInt("load_requestOrder", meta.getLoadOrder());
                        logEventData.putInt("result", DraririaNetworkResult.RESULT_TIME_OUT);
                        logEventData.putString("desc", DraririaDescription.NETWORK_TIME_OUT);
                        logEventData.putInt("errorCode", DraririaError.MEDIATION_ERROR.getCode());
                        RewardedInterstitialManager.this.onNetworkResult(meta, logEventData);
                    }
                }
            }
        };
    }

    /**
     * Unit-level timeout; the condition reduces to: unit known, not expired and still loading. It
     * marks loadTimeout, which isAdmobTimedOut and the isTimeOut log field read, drops the unit
     * from the queue head, and fails with TIME_OUT.
     */
    private Runnable createTimeoutTask(final String unitId) {
        return new Runnable() {
            @Override
            public void run() {
                RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) RewardedInterstitialManager.this.unitInfos.get(unitId);

                if ((unitInfo == null || !unitInfo.isExpired()) && RewardedInterstitialManager.this.isUnitLoading(unitId) && unitInfo != null) {
                    unitInfo.setLoadTimeout(true);
                    RewardedInterstitialManager.this.unitInfos.put(unitId, unitInfo);

                    if (RewardedInterstitialManager.this.unitIdQueue.peek() != null) {
                        String _unitId = (String) RewardedInterstitialManager.this.unitIdQueue.peek();
                        if (_unitId != null && _unitId.equals(unitId)) {
                            RewardedInterstitialManager.this.unitIdQueue.poll();
                        }
                    }
                    Bundle logEventData = new Bundle();
                    logEventData.putString("desc", DraririaDescription.getTimeOutDescription(RewardedInterstitialManager.this.mediaInfo.getRiLoadTimeoutSecond()));
                    DraririaError error = new DraririaError.Builder().xb3TraceId(unitInfo.getXb3TraceId()).build(DraririaError.TIME_OUT);
                    RewardedInterstitialManager.this.failLoad(unitId, error, logEventData);
                }
            }
        };
    }

    /**
     * Waits for core initialization so that tokens and ids are available when media info is
     * fetched.
     */
    private void schedulePreloadAll() {
        DraririaCore.getInstance().runWhenInitialized(() -> preloadMediaInfo());
    }

    private void schedulePreloadUnits(String[] unitIds) {
        DraririaCore.getInstance().runWhenInitialized(() -> preloadUnits(unitIds));
    }

    private void preloadUnits(String[] unitIds) {
        fetchMediaAndQueue(unitIds);
    }

    private boolean isUnitLoaded(String unitId) {
        return this.loadedAds.containsKey(unitId);
    }

    /**
     * Before unit info arrives, loading means the unit is the queue head. After that, it means the
     * unit matches pendingUnitInfo.
     */
    private boolean isUnitLoading(String unitId) {
        String _unitId = (String) this.unitIdQueue.peek();

        if (this.isLoading && this.pendingUnitInfo == null && _unitId != null && _unitId.equals(unitId)) {
            return true;
        }

        return this.isLoading && this.pendingUnitInfo != null && this.pendingUnitInfo.getAdUnitId().equals(unitId);
    }

    /**
     * Calls onDestroy on every cached adapter and stops any latency countdown; the adapters map
     * itself is kept.
     */
    private void destroyAdapters() {
        for (IMediationRewardedInterstitialAdAdapter adapter : (Collection<IMediationRewardedInterstitialAdAdapter>) this.adapters.values()) {
            adapter.onDestroy();
        }

        if (this.latencyTimer != null) {
            this.latencyTimer.cancel();
            this.latencyTimer = null;
        }
    }

    /**
     * Removes the meta that loadNextInstance peeked. A network without media settings is skipped
     * immediately.
     */
    private void loadNetworkAdapter(String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        if (meta.isBidding()) {
            this.biddingQueue.poll();
        } else {
            this.waterfallQueue.poll();
        }

        RewardedInterstitialMediaInfo.NetworkMeta mediationMeta =
                (RewardedInterstitialMediaInfo.NetworkMeta) this.mediationMetas.get(meta.getNetworkName());
        if (mediationMeta == null) {
            loadNextInstance(unitId);
            return;
        }

        IMediationRewardedInterstitialAdAdapter adapter =
                (IMediationRewardedInterstitialAdAdapter) this.adapters.get(meta.getNetworkName());

        // Adapters are created lazily by network name. On failure the network is removed from the
        // configuration, so later instances of it are skipped at the settings check, and the chain
        // continues with RESULT_NOT_FOUND_ADAPTER logged.
        if (adapter == null) {
            try {
                adapter = (IMediationRewardedInterstitialAdAdapter) AdapterLoader.loadAdapter(getClass().getClassLoader(), meta.getNetworkName());
            } catch (Throwable t) {
                this.mediaInfo.getNetworks().remove(meta.getNetworkName());
                this.mediationMetas.remove(meta.getNetworkName());

                if (t instanceof ClassCastException) {
                    Logger.error("Drariria adapter not found : " + meta.getNetworkName() + ", exception : " + t.getLocalizedMessage());
                } else if (t instanceof AdapterVersions.InvalidVersionException) {
                    Logger.warn("Drariria adapter version invalid : " + meta.getNetworkName() + ", exception : " + t.getLocalizedMessage());
                } else {
                    Logger.error("Drariria adapter load failed : " + meta.getNetworkName() + ", Throwable : " + t.getLocalizedMessage());
                }
                Bundle logEventData = buildNetworkBundle(new Bundle(), meta);
                setUnitExpired(unitId, true);
                logEventData.putString("desc", DraririaDescription.NETWORK_NOT_FOUND);
                logEventData.putInt("result", DraririaNetworkResult.RESULT_NOT_FOUND_ADAPTER);
                InstantReportQueue.getInstance().logEvent("riNetworkLoad", logEventData);
                loadNextInstance(unitId);
                return;
            }
        }
        // All server parameters, including any injected priceFloor, plus the child flag are passed
        // at adapter initialization.
        Bundle networkParamBundle = new Bundle();

        for (Map.Entry<String, String> entry : meta.getServerParameters().entrySet()) {
            networkParamBundle.putString(entry.getKey(), entry.getValue());
        }
        networkParamBundle.putString("child_yn", DraririaCore.getInstance().getChildYn());

        // An adapter is initialized and cached only once; later instances reuse it.
        if (!adapter.isInitializedAdapter()) {
            adapter.initializeAdapter(this.activity, this, networkParamBundle);
            this.adapters.put(adapter.getName(), adapter);
        }

        // Only waterfall instances set the floor that later bids receive.
        if (!meta.isBidding()) {
            this.priceFloor = meta.getEcpm();
        }

        // When the ad type is not yet initialized, the load continues from
        // onInitializationSucceeded or onInitializationFailed.
        if (adapter.isInitializedRewardedInterstitial()) {
            startAdapterLoad(unitId, meta, adapter);
        } else {
            adapter.initializeRewardedInterstitial(meta);
        }
    }

    /**
     * Latency is read in seconds from the network settings, with 0 meaning none. It is applied
     * only to units not awaiting a reload, for example 3 giving a 3000 ms countdown. The adapter
     * load is always posted after that. The catch covers only setup before posting.
     */
    private void startAdapterLoad(String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta, IMediationRewardedInterstitialAdAdapter adapter) {
        try {
            RewardedInterstitialMediaInfo.NetworkMeta networkMeta =
                    (RewardedInterstitialMediaInfo.NetworkMeta) this.mediationMetas.get(meta.getNetworkName());
            int latency = networkMeta != null ? networkMeta.getNetworkLatency() : 0;
            this.isAdmobLatency = meta.getNetworkName().equals("admob");
            final RewardedInterstitialUnitInfo info = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (info != null && !info.isRequireReload() && latency != 0) {
                        RewardedInterstitialManager.this.createLatencyCallback();
                        RewardedInterstitialManager.this.latencyActive = false;
                        RewardedInterstitialManager.this.isLatencyEnabled = true;

                        RewardedInterstitialManager.this.latencyTimer = new CountDownTimer(latency * 1000L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                if (RewardedInterstitialManager.this.latencyCallback != null) {
                                    RewardedInterstitialManager.this.latencyCallback.onLatencyElapsed();
                                }
                            }
                        };
                        RewardedInterstitialManager.this.latencyTimer.start();
                    }
                    adapter.loadRewardedInterstitial(meta);
                }
            });
        } catch (Throwable t) {
            loadNextInstance(unitId);
        }
    }

    /**
     * Starts loading one unit. While an admob latency countdown runs, it only marks the unit so
     * the latency callback restarts it. An already-loaded unit is popped from the queue head and
     * finished at once; otherwise unit info is requested and handled by handleUnitInfoResponse.
     */
    private void loadUnit(final String unitId) {
        RewardedInterstitialUnitInfo unitInfoAnsr = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

        if (!this.latencyActive && this.isLatencyEnabled && this.isAdmobLatency) {
            Logger.debug("admob latency timer is running... : " + unitId);

            if (unitInfoAnsr != null) {
                unitInfoAnsr.setRequireGetUnitInfo(true);
                this.unitInfos.put(unitId, unitInfoAnsr);
            }

            return;
        }
        this.isPreloading = true;
        this.isLoading = true;

        if (isUnitLoaded(unitId)) {
            Logger.debug("rewarded interstitial item is already loaded : " + unitId);

            Bundle logEventData = new Bundle();
            logEventData.putString("desc", "rewarded interstitial item is already loaded : " + unitId);

            // Polls the head without checking it, relying on unitId being the head as loadUnit's
            // callers pass it.
            this.unitIdQueue.poll();
            finishLoad(unitId, logEventData);
            return;
        }
        this.loadStartTime = System.currentTimeMillis();
        String token = DraririaCore.getInstance().getToken(unitId);
        Executor<RewardedInterstitialUnitInfo> callInstance =
                DraririaSessionManager.getDraririaServiceInstance().getRewardedInterstitialUnitInfo(unitId, "NETWORK-V1",
                        DraririaCore.getInstance().getChildYn(), token, DraririaCore.getInstance().getAdvertisingId());
        final Callback<RewardedInterstitialUnitInfo> callback = createInstanceCallback(unitId);

        DraririaSessionManager.getInstance().executeAsync(callInstance, new Callback<RewardedInterstitialUnitInfo>() {
            @Override
            public void onResponse(Executor<RewardedInterstitialUnitInfo> call, Response<RewardedInterstitialUnitInfo> response) {
                RewardedInterstitialManager.this.handleUnitInfoResponse(unitId, callback, call, response);
            }

            @Override
            public void onFailure(Executor<RewardedInterstitialUnitInfo> call, Throwable t) {
                Logger.debug("Fail to query RI Info");
                RewardedInterstitialManager.this.failLoadWithDescription(unitId, DraririaError.INTERNAL_ERROR, DraririaDescription.UNIT_INFO_FAILURE + t.getLocalizedMessage());
            }
        });
    }

    private boolean isShownUnit(String unitId) {
        return this.shownUnitInfo != null && this.shownUnitInfo.getAdUnitId().equals(unitId);
    }

    /**
     * Minimal unit-level bundle; the trace id is an empty string when the unit is unknown.
     */
    private Bundle buildUnitBundle(String unitId, RewardedInterstitialUnitInfo unitInfo) {
        Bundle logEventData = AdUtils.createStringBundle("unitId", unitId);

        logEventData.putString("userId", DraririaCore.getInstance().getUserId());
        logEventData.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");

        return logEventData;
    }

    /**
     * Writes the shared per-instance fields into the given bundle, mutating it, or into a new one
     * when null is passed. Network version and placement id stay empty until an adapter for the
     * network exists. The placement id is the server parameter stored under the key the adapter
     * names. isTimeOut is true if either the instance or the unit timed out.
     */
    private Bundle buildNetworkBundle(Bundle logEventData, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        String networkVersionName = "";
        String placementId = "";
        IMediationRewardedInterstitialAdAdapter adapter = (IMediationRewardedInterstitialAdAdapter) this.adapters.get(meta.getNetworkName());

        if (adapter != null && adapter.getVersionName() != null) {
            networkVersionName = adapter.getVersionName();
            placementId = (String) meta.getServerParameters().get(adapter.getRewardedInterstitialPlacementId());
        }

        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(meta.getUnitId());

        if (logEventData == null) {
            logEventData = new Bundle();
        }

        logEventData.putBoolean("isBidding", meta.isBidding());
        logEventData.putString("xb3TraceId", meta.getXb3TraceId());
        logEventData.putString("network", meta.getNetworkName());
        logEventData.putString("draririaTraceId", meta.getDraririaTraceId());
        logEventData.putString("networkVersion", networkVersionName);
        logEventData.putDouble("ecpm", meta.getEcpm());
        logEventData.putString("placement_id", placementId);
        logEventData.putString("unitId", meta.getUnitId());
        logEventData.putString("instanceName", meta.getInstanceName());
        logEventData.putString("userId", DraririaCore.getInstance().getUserId());
        logEventData.putBoolean("isTimeOut", meta.isTimeout() || (unitInfo != null && unitInfo.isLoadTimeout()));

        return logEventData;
    }

    /**
     * Rejected while a preload runs. Note that the error code used for this rejection is
     * SHOW_CALLED_BEFORE_LOAD. On success the ids are appended in the given order, and the current
     * head is loaded, which is not necessarily the first new id if the queue already held units.
     */
    private void fetchMediaAndQueue(String[] unitIds) {
        if (this.isPreloading) {
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.ALREADY_LOADING);
            failLoad(null, DraririaError.SHOW_CALLED_BEFORE_LOAD, logEventData);
            return;
        }
        this.isPreloading = true;

        fetchMediaInfo(new Callback() {

            public void onFailure(Executor executor, Throwable t) {
                RewardedInterstitialManager.this.isPreloading = false;

                Bundle logEventData = new Bundle();
                logEventData.putString("desc", DraririaDescription.MEDIA_INFO_FAILURE + t.getLocalizedMessage());
                RewardedInterstitialManager.this.failLoad(null, DraririaError.NETWORK_ERROR, logEventData);
            }

            public void onResponse(Executor executor, Response response) {
                RewardedInterstitialManager.this.unitIdQueue.addAll(Arrays.asList(unitIds));
                RewardedInterstitialManager.this.loadUnit((String) RewardedInterstitialManager.this.unitIdQueue.peek());
            }
        });
    }

    private void preloadMediaInfo() {
        if (this.isPreloading) {
            Bundle logEventData = new Bundle();
            logEventData.putString("desc", DraririaDescription.ALREADY_LOADING);
            failLoad(null, DraririaError.SHOW_CALLED_BEFORE_LOAD, logEventData);
            return;
        }
        this.isPreloading = true;

        fetchAllMediaUnits();
    }

    /**
     * Queues every configured unit id in the key-set iteration order of the media info map, then
     * loads the head.
     */
    private void fetchAllMediaUnits() {
        fetchMediaInfo(new Callback() {
            @Override
            public void onResponse(Executor call, Response response) {
                RewardedInterstitialManager.this.unitIdQueue.addAll(RewardedInterstitialManager.this.mediaInfo.getUnitInfo().keySet());
                RewardedInterstitialManager.this.loadUnit((String) RewardedInterstitialManager.this.unitIdQueue.peek());
            }

            @Override
            public void onFailure(Executor call, Throwable t) {
                RewardedInterstitialManager.this.isPreloading = false;

                Bundle logEventData = new Bundle();
                logEventData.putString("desc", DraririaDescription.MEDIA_INFO_FAILURE + t.getLocalizedMessage());
                RewardedInterstitialManager.this.failLoad(null, DraririaError.NETWORK_ERROR, logEventData);
            }
        });
    }

    /**
     * A no-op for units with no fetched configuration.
     */
    private void setUnitExpired(String unitId, boolean isExpired) {
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

        if (unitInfo != null) {
            unitInfo.setExpired(isExpired);
            this.unitInfos.put(unitId, unitInfo);
        }
    }

    /**
     * True only for an admob instance of a unit that timed out, was never opened, and whose
     * latency countdown has finished.
     */
    private boolean isAdmobTimedOut(RewardedInterstitialUnitInfo.NetworkMeta meta) {
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(meta.getUnitId());

        return unitInfo != null && !unitInfo.isRequireReload() && unitInfo.isLoadTimeout() &&
                this.latencyActive && meta.getNetworkName().equals("admob");
    }

    /**
     * A timeout expires the unit and flags the instance before logging; the chain then advances
     * either way.
     */
    private void onNetworkResult(RewardedInterstitialUnitInfo.NetworkMeta meta, Bundle logEventData) {
        if (logEventData.getInt("result") == DraririaNetworkResult.RESULT_TIME_OUT) {
            setUnitExpired(meta.getUnitId(), true);
            meta.setTimeout(true);
        }

        InstantReportQueue.getInstance().logEvent("riNetworkLoad", logEventData);
        loadNextInstance(meta.getUnitId());
    }

    /**
     * Ends the current unit as failed. It drops any remaining instances, logs riLoadFail with an
     * upper-cased unit id and keeps any caller-supplied description. It then pops the unit if it
     * is still at the head and loads the next head; when the queue is empty, preloading stops. For
     * example, with queue [A, B], failLoad("A") pops A and loads B. isLoading is left to callers.
     */
    private void failLoad(String unitId, DraririaError error, Bundle logEventData) {
        this.waterfallQueue.clear();
        this.biddingQueue.clear();
        if (logEventData == null) {
            logEventData = new Bundle();
        }
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

        // A null or unknown unit yields loadTime 0 and an empty trace id.
        logEventData.putLong("loadTime", unitInfo != null ? System.currentTimeMillis() - unitInfo.getElapsedTime() : 0L);
        logEventData.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
        logEventData.putString("unitId", unitId != null ? unitId.toUpperCase() : "");
        logEventData.putString("userId", DraririaCore.getInstance().getUserId());
        logEventData.putInt("errorCode", error.getCode());
        logEventData.putString("desc", logEventData.getString("desc") != null ?
                logEventData.getString("desc") : error.getDescription());

        InstantReportQueue.getInstance().logEvent("riLoadFail", logEventData);

        if (this.unitIdQueue.isEmpty()) {
            this.isPreloading = false;
            return;
        }

        String _unitId = (String) this.unitIdQueue.peek();
        if (_unitId != null && _unitId.equals(unitId)) {
            this.unitIdQueue.poll();

            if (this.unitIdQueue.isEmpty()) {
                this.isPreloading = false;
                return;
            }
        }
        loadUnit((String) this.unitIdQueue.peek());
    }

    /**
     * Ends the current unit: loading stops, the unit timeout is cancelled, and the loaded instance
     * names are logged in fill order as showList with result 1. Loading then moves on to the queue
     * head. The callers here always pass a bundle; the null branch would build one from the first
     * loaded instance.
     */
    private void finishLoad(String unitId, Bundle logEventData) {
        this.isLoading = false;
        this.mainHandler.removeCallbacks(this.timeoutTask);

        ArrayList<RewardedInterstitialUnitInfo.NetworkMeta> loadedList =
                (ArrayList<RewardedInterstitialUnitInfo.NetworkMeta>) this.loadedAds.get(unitId);

        if (loadedList != null) {
            if (logEventData == null) {
                logEventData = buildNetworkBundle(new Bundle(), (RewardedInterstitialUnitInfo.NetworkMeta) loadedList.get(0));
            }

            JSONArray instanceArray = new JSONArray();

            for (RewardedInterstitialUnitInfo.NetworkMeta meta : loadedList) {
                instanceArray.put(meta.getInstanceName());
            }

            logEventData.putInt("showListCount", loadedList.size());
            logEventData.putString("showList", instanceArray.toString());
        }
        logEventData.putInt("result", 1);
        InstantReportQueue.getInstance().logEvent("riNetworkLoad", logEventData);

        if (this.unitIdQueue.isEmpty()) {
            this.isPreloading = false;
            return;
        }
        loadUnit((String) this.unitIdQueue.peek());
    }

    /**
     * Ends a unit that has no instances configured: logs riNoFill, unconditionally pops the queue
     * head and continues with the next unit.
     */
    private void noFill(String unitId, DraririaError error) {
        this.isLoading = false;
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

        Bundle logEventData = new Bundle();
        logEventData.putLong("loadTime", unitInfo != null ? System.currentTimeMillis() - unitInfo.getElapsedTime() : 0L);
        logEventData.putString("unitId", unitId);
        logEventData.putString("userId", DraririaCore.getInstance().getUserId());
        logEventData.putInt("errorCode", error.getCode());
        logEventData.putString("desc", error.getDescription());

        InstantReportQueue.getInstance().logEvent("riNoFill", logEventData);

        this.unitIdQueue.poll();
        if (this.unitIdQueue.isEmpty()) {
            this.isPreloading = false;
            return;
        }
        loadUnit((String) this.unitIdQueue.peek());
    }

    /**
     * Called when the intro dialog is skipped; the listener hears it as skipped, not closed.
     */
    private void notifyDismissed(final String unitId, RewardedInterstitialUnitInfo unitInfo) {
        Bundle logEventData = buildUnitBundle(unitId, unitInfo);

        InstantReportQueue.getInstance().logEvent("riDismiss", logEventData);

        if (this.showListener != null) {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RewardedInterstitialManager.this.showListener.onRewardedInterstitialAdSkipped(unitId);
                }
            });
        }
    }

    /**
     * Removes the loaded entry, so the unit is treated as unloaded, then logs and notifies the
     * listener. The unit is requeued for reload unless it is the one on screen or is still
     * loading; in the loading case only isShowing is cleared.
     */
    private void notifyShowFailed(final String unitId, final DraririaError error, Bundle logEventData) {
        this.loadedAds.remove(unitId);

        InstantReportQueue.getInstance().logEvent("riShowFail", logEventData);

        if (this.showListener != null) {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    RewardedInterstitialManager.this.showListener.onRewardedInterstitialAdFailedToShow(unitId, error);
                }
            });
        }

        if (isShownUnit(unitId)) {
            return;
        }

        if (isUnitLoading(unitId)) {
            this.isShowing = false;
            return;
        }
        queueUnit(unitId);
    }

    /**
     * Fetches media info once and reuses the cached copy afterwards, calling the callback with
     * null arguments in both success paths. A 401, a non-success response, an empty body or a
     * non-live configuration each stop preloading and report failLoad without calling the
     * callback's onResponse.
     */
    private void fetchMediaInfo(final Callback<RewardedInterstitialMediaInfo> callback) {
        if (this.mediaInfo == null) {
            Executor<RewardedInterstitialMediaInfo> callMediaInfo = DraririaSessionManager.getDraririaServiceInstance().getRewardedInterstitialMediaInfo();

            DraririaSessionManager.getInstance().executeAsync(callMediaInfo, new Callback<RewardedInterstitialMediaInfo>() {
                @Override
                public void onResponse(Executor<RewardedInterstitialMediaInfo> call, Response<RewardedInterstitialMediaInfo> response) {
                    Bundle logEventData = new Bundle();

                    if (response.code() == 401) {
                        RewardedInterstitialManager.this.isPreloading = false;
                        Logger.debug("Initialize failed.");
                        logEventData.putString("desc", DraririaDescription.MEDIA_INFO_CLIENT_ERROR);
                        RewardedInterstitialManager.this.failLoad(null, DraririaError.INTERNAL_ERROR, logEventData);
                    } else if (!response.isSuccessful()) {
                        RewardedInterstitialManager.this.isPreloading = false;
                        Logger.debug("Server response failed.");
                        logEventData.putString("desc", DraririaDescription.MEDIA_INFO_SERVER_ERROR);
                        RewardedInterstitialManager.this.failLoad(null, DraririaError.INTERNAL_ERROR, logEventData);
                    } else if (response.body() == null) {
                        RewardedInterstitialManager.this.isPreloading = false;
                        Logger.debug("Response body is empty");
                        logEventData.putString("desc", DraririaDescription.MEDIA_INFO_BODY_EMPTY);
                        RewardedInterstitialManager.this.failLoad(null, DraririaError.INTERNAL_ERROR, logEventData);
                    } else if (!((RewardedInterstitialMediaInfo) response.body()).isLive()) {
                        RewardedInterstitialManager.this.isPreloading = false;

                        logEventData.putString("desc", DraririaDescription.MEDIA_INFO_FAILURE);
                        RewardedInterstitialManager.this.failLoad(null, DraririaError.SERVER_SETTING_ERROR, logEventData);
                    } else {
                        RewardedInterstitialManager.this.mediaInfo = (RewardedInterstitialMediaInfo) response.body();
                        RewardedInterstitialManager.this.mediationMetas = RewardedInterstitialManager.this.mediaInfo.getNetworks();
                        callback.onResponse(null, null);
                    }
                }

                @Override
                public void onFailure(Executor<RewardedInterstitialMediaInfo> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        } else {
            callback.onResponse(null, null);
        }
    }

    /**
     * Clears isLoading before failLoad, since failLoad itself leaves it untouched.
     */
    private void failLoadWithDescription(String unitId, DraririaError error, String description) {
        this.isLoading = false;
        failLoad(unitId, error, AdUtils.createStringBundle("desc", description));
    }

    /**
     * Values are captured when the item is created; an unknown unit gives type "" and amount 0.
     */
    private RewardItem createRewardItem(String unitId) {
        RewardedInterstitialUnitInfo riUnitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);
        String type = riUnitInfo != null ? riUnitInfo.getRewardUnit() : "";
        long amount = riUnitInfo != null ? riUnitInfo.getRewardAmount() : 0L;

        return new RewardItem() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public long getAmount() {
                return amount;
            }
        };
    }

    /**
     * Validates unit info in order: 401, non-success, empty body, then inactive, not live,
     * time-limited, no instances. Any failure ends the unit. The info is stored as pending before
     * the state checks so that failLoad can read its trace id. A requireReload flag is carried
     * over from the previous info so a reloaded unit skips latency.
     */
    private void handleUnitInfoResponse(String unitId, Callback<RewardedInterstitialUnitInfo> callback, Executor<RewardedInterstitialUnitInfo> call, Response<RewardedInterstitialUnitInfo> response) {
        if (response.code() == 401) {
            Logger.debug("Initialize failed.");
            failLoadWithDescription(unitId, DraririaError.INTERNAL_ERROR, DraririaDescription.UNIT_INFO_CLIENT_ERROR);
            return;
        }
        if (!response.isSuccessful()) {
            Logger.debug("Server response failed.");
            failLoadWithDescription(unitId, DraririaError.INTERNAL_ERROR, DraririaDescription.UNIT_INFO_SERVER_ERROR);
            return;
        }
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) response.body();

        if (unitInfo == null) {
            Logger.debug("Response body is empty");
            failLoadWithDescription(unitId, DraririaError.INTERNAL_ERROR, DraririaDescription.UNIT_INFO_CLIENT_ERROR);
            return;
        }
        if (this.unitInfos.containsKey(unitId)) {
            RewardedInterstitialUnitInfo _unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);

            if (_unitInfo != null && _unitInfo.isRequireReload()) {
                unitInfo.setRequireReload(true);
            }
        }
        unitInfo.setElapsedTime(this.loadStartTime);
        this.pendingUnitInfo = unitInfo;
        this.unitInfos.put(unitId, unitInfo);

        if (!unitInfo.isActive()) {
            failLoadWithDescription(unitId, DraririaError.SERVER_SETTING_ERROR, DraririaDescription.UNIT_INFO_INACTIVE);
            return;
        }
        if (!unitInfo.isLive()) {
            failLoadWithDescription(unitId, DraririaError.SERVER_SETTING_ERROR, DraririaDescription.UNIT_INFO_IS_NOT_LIVE);
            return;
        }
        if (unitInfo.isTimeLimited()) {
            failLoadWithDescription(unitId, DraririaError.TIME_LIMIT, DraririaDescription.TIME_LIMIT);
            return;
        }
        if (unitInfo.getWaterfallInstances().isEmpty() && unitInfo.getBiddingInstances().isEmpty()) {
            noFill(unitId, DraririaError.NO_FILL);
            return;
        }
        callback.onResponse(call, response);
    }

    /**
     * Shows the instance at showIndex. An intro dialog appears first with the unit's description
     * and timer. Skipping ends the show; finishing the timer hands off to the adapter. A missing
     * adapter or instance is routed into onAdFailedToShow as NO_FILL, which may try the next one.
     */
    private void showUnit(String unitId) {
        ArrayList<RewardedInterstitialUnitInfo.NetworkMeta> adList =
                (ArrayList<RewardedInterstitialUnitInfo.NetworkMeta>) this.loadedAds.get(unitId);
        RewardedInterstitialUnitInfo unitInfo = (RewardedInterstitialUnitInfo) this.unitInfos.get(unitId);
        Bundle logEventData = new Bundle();

        if (adList == null) {
            logEventData.putString("unitId", unitId);
            logEventData.putString("userId", DraririaCore.getInstance().getUserId());
            logEventData.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
            logEventData.putInt("errorCode", DraririaError.MEDIATION_ERROR.getCode());
            logEventData.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
            logEventData.putInt("show_requestOrder", this.showIndex);
            logEventData.putInt("show_totalInstanceCount", this.loadedAds.get(unitId) != null ?
                    ((ArrayList) this.loadedAds.get(unitId)).size() : 0);
            notifyShowFailed(unitId, DraririaError.MEDIATION_ERROR, logEventData);
            return;
        }
        RewardedInterstitialUnitInfo.NetworkMeta meta = selectNextInstance(adList);
        String adNetworkName = meta != null ? meta.getNetworkName() : "";
        final IMediationRewardedInterstitialAdAdapter adapter =
                (IMediationRewardedInterstitialAdAdapter) this.adapters.get(adNetworkName);

        if (adapter != null && meta != null) {
            // Incremented before the ad appears, so onAdFailedToShow compares the list size
            // against the next index.
            this.showIndex++;
            final IntroScreenDialog dialog = IntroScreenDialog.newInstance(unitInfo.getDesc(),
                    unitInfo.getTimer(), buildUnitBundle(unitId, unitInfo));

            final RewardedInterstitialUnitInfo finalUnitInfo = unitInfo;
            dialog.setListener(new IntroScreenDialog.Listener() {
                @Override
                public void onSkip() {
                    RewardedInterstitialManager.this.isShowing = false;
                    RewardedInterstitialManager.this.notifyDismissed(unitId, finalUnitInfo);
                }

                @Override
                public void onFinish2() {
                    adapter.showRewardedInterstitial(unitId, RewardedInterstitialManager.this.activity, meta);
                }
            });
            dialog.show(this.activity.getFragmentManager(), "");
        } else {
            logEventData.putString("desc", "no fill");
            logEventData.putInt("isRemoveAdapter", adapter == null ? 1 : 0);
            onAdFailedToShow(unitId, meta, DraririaError.NO_FILL, logEventData);
        }
    }

    /**
     * Sorts the loaded list in place, bids first, then non-bidding fills by descending load order
     * once isMediaFetching is set, and returns the element at showIndex. Callers keep the index in
     * range: with 2 loaded, the first show picks 0, a failure picks 1, and a second failure stops
     * because 2 > 2 is false.
     */
    private RewardedInterstitialUnitInfo.NetworkMeta selectNextInstance(ArrayList<RewardedInterstitialUnitInfo.NetworkMeta> adList) {
        if (adList.isEmpty()) {
            return null;
        }
        Collections.sort(adList, new Comparator<RewardedInterstitialUnitInfo.NetworkMeta>() {
            @Override
            public int compare(RewardedInterstitialUnitInfo.NetworkMeta self, RewardedInterstitialUnitInfo.NetworkMeta anchor) {
                if (self.isBidding()) {
                    return -1;
                }
                if (anchor.isBidding()) {
                    return 1;
                }
                if (RewardedInterstitialManager.this.isMediaFetching) {
                    if (self.getLoadOrder() > anchor.getLoadOrder()) {
                        return -1;
                    }
                    return 1;
                }
                return 0;
            }
        });
        RewardedInterstitialUnitInfo.NetworkMeta meta = (RewardedInterstitialUnitInfo.NetworkMeta) adList.get(this.showIndex);
        // Stamps the current volume setting on the chosen instance just before it is shown.
        meta.setIsVolumeOff(DraririaCore.getInstance().isVolumeOff());

        return meta;
    }

    /**
     * Posts the reward directly. A transport failure or a non-success response hands the same
     * values to sendRewardRequest instead.
     */
    private void sendClientSideReward(String unitId, String network, String token, String userId, String instance) {
        Executor<Void> call = DraririaSessionManager.getDraririaServiceInstance()
                .postRequestRewardedInterstitialReward(unitId, network, instance, token, userId);
        DraririaSessionManager.getInstance().executeAsync(call, new Callback<Void>() {
            public void onFailure(Executor<Void> call, Throwable t) {
                Logger.debug("Failed to sendClientSideReward. Throwable = " + t);

                sendRewardRequest(unitId, network, token, userId, instance);
            }

            public void onResponse(Executor<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    Logger.debug("Failed to sendClientSideReward. code = " + response.code());

                    sendRewardRequest(unitId, network, token, userId, instance);
                }
            }
        });
    }

    /**
     * Queues the reward as a "requestRewardedInterstitialReward" transaction event holding the
     * unit, network, instance, token and user id.
     */
    private void sendRewardRequest(String unitId, String network, String token, String userId, String instance) {
        Bundle logEventData = x_2.e("unitId", unitId, "network", network);
        logEventData.putString("instanceName", instance);
        logEventData.putString("videoToken", token);
        logEventData.putString("userId", userId);

        TransactionQueue.getInstance().queueEvent("requestRewardedInterstitialReward", logEventData);
    }

    /**
     * Fire-and-forget view stat. A NullPointerException while building the request is only logged,
     * so the reward flow continues.
     */
    private void sendStatsView(String unitId, RewardedInterstitialUnitInfo.NetworkMeta meta) {
        try {
            String token = DraririaCore.getInstance().getToken(unitId);
            Executor<Void> call = DraririaSessionManager.getDraririaServiceInstance()
                    .postRewardedInterstitialStatsView(unitId, meta.getNetworkName(), meta.getInstanceName(),
                            token, meta.getDraririaTraceId());

            DraririaSessionManager.getInstance().executeAsync(call, new Callback<Void>() {
                @Override
                public void onResponse(Executor<Void> call, Response<Void> response) {
                }

                @Override
                public void onFailure(Executor<Void> call, Throwable t) {
                }
            });
        } catch (NullPointerException e) {
            Logger.warn("postRewardedInterstitialStatsView params not found exception : " + e);
        }
    }

    /**
     * Notified by the latency countdown in startAdapterLoad when it finishes.
     */
    public interface LatencyCallback {
        void onLatencyElapsed();
    }
}
