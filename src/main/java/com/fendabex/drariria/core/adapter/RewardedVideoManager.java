/*
 * Mediates rewarded video ads across several ad network adapters. A load fetches media info and
 * unit info from the server, then tries network instances one at a time: first from a waterfall
 * queue, then from a bidding queue. Instances that fill are kept in available lists, and show()
 * draws from those lists. Public calls are handed through handler posts and the core executor, so
 * the load state machine runs on the main looper under a timeout runnable. Adapters report back
 * through the listener interface this class implements; each callback updates the queues, logs
 * report events and forwards loaded, failed, opened, closed and rewarded notices to the app
 * listener. Regular, offerwall and ad-event units share these fields, so the order in which mode
 * flags are set and cleared decides which notices reach the listener.
 */
package com.fendabex.drariria.core.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.AdapterLoader;
import com.fendabex.drariria.core.AdapterVersions;
import com.fendabex.drariria.core.DraririaCore;
import com.fendabex.drariria.core.adevent.act.AdEventActivity;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.core.log.Logger;
import com.fendabex.drariria.core.model.AdEventInfo;
import com.fendabex.drariria.core.model.MediaInfo;
import com.fendabex.drariria.core.model.OfferwallRewardedVideoUnitInfo;
import com.fendabex.drariria.core.model.PreloadUnitInfo;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.core.model.adv.OfferwallRVInfo;
import com.fendabex.drariria.core.model.adv.OfferwallUnitInfo;
import com.fendabex.drariria.core.model.request.AdEventCompleteRequest;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.core.report.InstantReportQueue;
import com.fendabex.drariria.core.transaction.TransactionQueue;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.reward.RewardedVideoAdListener;
import com.fendabex.drariria.util.Utils;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

/**
 * Plays two roles. As the public RewardedVideoAd it receives load, show and listener calls. As the
 * IMediationRewardedVideoAdListener passed to every adapter it initializes, it receives that
 * adapter's callbacks.
 */
public class RewardedVideoManager implements RewardedVideoAd, IMediationRewardedVideoAdListener {

    /**
     * Bundle keys written into the initializeExtras and server-parameter maps handed to adapters.
     * priceFloorKey also carries the floor that a bidding instance inherits from the last
     * waterfall eCPM.
     */
    public static String unitIdKey = "unitId";
    public static String networkTimeoutKey = "networkTimeout";
    public static String childYnKey = "child_yn";
    public static String priceFloorKey = "priceFloor";
    public static String isChildMediaKey = "isChildMedia";
    private static RewardedVideoManager instance;
    /**
     * Each startLoad resets this to false. While it is true, a load failure with something already
     * available is reported as loaded, a bidding show failure retries the next instance, and
     * selectInstance orders waterfall instances by load order.
     */
    private Boolean biddingFallback = false;
    /**
     * Set together with loadInFlight in startLoad, and cleared in notifyLoaded, notifyLoadFailed
     * and notifyNoFill. Load callbacks are ignored once both are false.
     */
    private boolean loadStarted;
    /**
     * Unit id of the load that is running or last ran. clearLoaded and reset set it to "", and
     * onAdLoaded drops instances for any other unit while it is non-empty.
     */
    private String currentUnitId = "";
    /**
     * The non-offerwall unit whose fills sit in waterfallAvailable. isLoaded and showLoaded
     * compare against it, so an offerwall load leaves it untouched.
     */
    private String waterfallUnitId = "";
    /**
     * The app listener. switchRewardedVideoAdListener can stack it into pendingListener and later
     * restore it.
     */
    private RewardedVideoAdListener listener;
    private RewardedVideoAdListener pendingListener;
    /**
     * Number of instances in the current unit. It is reported as load_totalInstanceCount and is
     * the base that requestAdapterLoad uses to derive a 1-based load order.
     */
    private int totalInstanceCount;
    private MediaInfo mediaInfo;
    /**
     * Unit info of the last regular fetch. Reward unit, amount, token and the show-failure trace
     * id come from it for non-offerwall units.
     */
    private UnitInfo regularUnitInfo;
    /**
     * Stamped at each startLoad. Every loadTime value reported later is measured from it in
     * milliseconds.
     */
    private long loadStartTime;
    /**
     * Set when the timeout fires but some instances already filled, so the load is reported as
     * loaded. Open and reward reports carry it as SHOW_IS_RESURRECTION.
     */
    private boolean resurrection;
    /**
     * True from showLoaded until the ad closes or the show fails. show() refuses a second call
     * while it is set.
     */
    private boolean showing;
    private boolean loadInFlight;
    /**
     * Snapshot of the waterfall queue size, taken each time a load callback or init failure is
     * reported.
     */
    private int pendingLoadCount;
    /**
     * Index into the sorted available list for the next show attempt. startShow resets it to 0 and
     * showFrom increments it, so a retry after a show failure moves to the next entry.
     */
    private int showRequestOrder;
    /**
     * Gates showLoaded for regular units. notifyLoaded sets it, and startLoad and notifyOpened
     * clear it for non-offerwall units.
     */
    private boolean loadSucceeded;
    /**
     * Unit to load again once the offerwall activity is destroyed. It falls back to the first
     * waterfall instance's unit when empty.
     */
    private String pendingShowUnitId = "";

    private Activity activity;
    /**
     * Adapters keyed by adapter name. Keys "admobdf" and "admob" resolve to the same "admob"
     * adapter everywhere in this class.
     */
    private final Map adapters = new HashMap<>();
    /**
     * When both the "admob" and "vungle" networks are configured, one is marked deferred. A
     * deferred network starts its SDK only after its partner reports init success or failure,
     * through initializeDeferredNetwork.
     */
    private boolean vungleDeferred;
    private boolean admobDeferred;
    private boolean showInFlight;
    /**
     * Set when the partner network's init callback arrives. requestAdapterLoad parks a deferred
     * network's load until the matching flag is true.
     */
    private boolean vungleInitialized;
    private boolean admobInitialized;
    /**
     * Both queues hold UnitInfo.NetworkMeta entries. The head is the instance being loaded:
     * loadNextInstance drains the waterfall queue first, and failures poll the queue the instance
     * came from.
     */
    private final Queue biddingQueue = new ConcurrentLinkedQueue<>();
    private final Queue waterfallQueue = new ConcurrentLinkedQueue<>();
    /**
     * Load timeout in seconds. startLoad schedules timeoutRunnable after loadTimeout * 1000 ms, so
     * the default 20 becomes 20000 ms.
     */
    private int loadTimeout = 20;
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only while the load it was armed for is still running. notifyLoaded and
            // notifyLoadFailed remove the callback, but a late run still finds both flags false
            // and does nothing.
            if (loadStarted && loadInFlight) {
                // The list checked depends on the unit type of the running load. A timeout with at
                // least one filled instance and a listener attached is turned into a success.
                if (isOfferwallUnit(currentUnitId)) {
                    if (!offerwallAvailable.isEmpty() && listener != null) {
                        resurrection = true;
                    }
                } else if (!waterfallAvailable.isEmpty() && listener != null) {
                    resurrection = true;
                }
                if (resurrection) {
                    notifyLoaded(currentUnitId);
                    return;
                }
                // Nothing filled, so the timeout becomes a load failure. The description gets the
                // timeout length in seconds.
                Bundle data = new Bundle();
                data.putString("desc", DraririaDescription.getTimeOutDescription(loadTimeout));
                // The TIME_OUT error carries the unit info trace id only when unit info was
                // already fetched for this load.
                DraririaError error = unitInfo != null
                        ? new DraririaError.Builder()
                                .xb3TraceId(unitInfo.getXb3TraceId())
                                .build(DraririaError.TIME_OUT)
                        : DraririaError.TIME_OUT;
                notifyLoadFailed(currentUnitId, error, data);
            }
        }
    };
    /**
     * Bound to the activity's main looper. Load steps, adapter loadAd calls and listener notices
     * are posted here, so they run in order on one thread.
     */
    private Handler handler;
    private OfferwallUnitInfo.RVConfig rvConfig;
    /**
     * Instances that filled for the current regular or ad-event unit. startLoad, notifyShowFailed,
     * clearLoaded and reset empty it.
     */
    private final ArrayList waterfallAvailable = new ArrayList<>();
    private OfferwallRewardedVideoUnitInfo offerwallUnitInfo;
    /**
     * Raw response of the last offerwall rewarded-video unit info fetch. fetchUnitInfo later
     * parses it for offerwall loads instead of calling the server again.
     */
    private Response unitInfoResponse;
    /**
     * Unit info of the running load, regular or offerwall. Stale adapter callbacks are detected by
     * comparing their xb3 trace id with this value's trace id.
     */
    private UnitInfo unitInfo;
    /**
     * Turned on by setRvConfig with a non-null config, and turned off when the offerwall activity
     * is destroyed. While it is on, shows draw from offerwallAvailable.
     */
    private boolean offerwallEnabled = false;
    /**
     * Reported as isUserId. When it is false, a finished preload does not notify; it runs the
     * queued load or calls reset.
     */
    private boolean userIdentified;
    private OfferwallRvInfoListener offerwallListener;
    private ReportListener reportListener;
    /**
     * Last non-null rvConfig unit id. isOfferwallUnit still matches it after setRvConfig(null)
     * clears rvConfig.
     */
    private String configuredRvUnitId = "";
    private final ArrayList offerwallAvailable = new ArrayList<>();
    /**
     * Marks that a load or open ran while the offerwall flow was active. It controls the reload
     * when the offerwall activity is destroyed and lets notifyLoaded swallow one regular-unit
     * loaded notice.
     */
    private boolean offerwallPendingOpen = false;
    private boolean offerwallLoading = false;
    /**
     * Set by a non-empty setRequestId and cleared only when the ad-event activity is destroyed.
     * Listener notices for the ad-event unit are sent only while it is set.
     */
    private boolean requestIdSet = false;
    private String requestId = "";
    private String requestTraceId = "";
    private boolean adEventLoading = false;
    /**
     * Marks that the running load is a preload. While it is set, isLoaded answers false and no
     * loaded or failed notice reaches the listener; load() clears it.
     */
    private boolean preloadRequested;
    private String adEventUnitId = "";
    private String preloadRequestUnitId = "";
    private PreloadUnitInfo preloadUnitInfo;
    /**
     * A load() call made during a preload is remembered here. It runs after the preload finishes
     * for a user that is not identified.
     */
    private boolean loadQueued;
    private String queuedLoadUnitId = "";
    private boolean preloading;
    /**
     * One flag per network family. isNetworkFirstLoad flips each one on the first load report, so
     * isNetworkFirstLoad is true only once per family for this manager.
     */
    private boolean admobFirstLoad;
    private boolean chartboostFirstLoad;
    private boolean pangleFirstLoad;
    private boolean vungleFirstLoad;
    private boolean maxFirstLoad;

    /**
     * One-shot guard. Whichever of initializeNetworks or loadInstance meets the "max" network
     * first calls initializeMax and clears it.
     */
    private boolean maxInitPending = true;
    /**
     * eCPM of the last waterfall instance sent to an adapter. When the waterfall queue is empty,
     * loadNextInstance gives it to the bidding head as its price floor.
     */
    private double lastEcpm = 0;
    /**
     * Held by the listener, request id, trace id and rvConfig setters. isLoaded synchronizes on
     * the instance itself.
     */
    private final Object lock = new Object();

    public RewardedVideoManager(Activity activity) {
        // The activity is kept for adapter initialize calls. Its class name is also what destroyed
        // activities are compared against.
        this.activity = activity;
        handler = new Handler(activity.getMainLooper());
        // Only onActivityDestroyed does anything. It resets ad-event and offerwall state when
        // those activities close, and tears down adapters with the host activity.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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
            public void onActivityDestroyed(Activity dactivity) {
                try {
                    if (dactivity != null) {
                        // Activities are matched by class name. Closing the ad-event activity
                        // drops requestIdSet, so later ad-event notices are suppressed until
                        // setRequestId runs again.
                        if (dactivity.getClass().getName().equals(AdEventActivity.class.getName())) {
                            if (requestIdSet) {
                                requestIdSet = false;
                            }
                        } else if (dactivity.getClass().getName().equals(AdvancedOfferwallActivity.class.getName())) {
                            // Closing the offerwall activity ends offerwall mode. If a load was
                            // pending, it reloads pendingShowUnitId, or else the unit of the first
                            // available waterfall instance, then clears the pending id.
                            if (offerwallEnabled) {
                                offerwallEnabled = false;
                                if (offerwallPendingOpen) {
                                    if (TextUtils.isEmpty(pendingShowUnitId)) {
                                        if (!waterfallAvailable.isEmpty()) {
                                            pendingShowUnitId = ((UnitInfo.NetworkMeta) waterfallAvailable.get(0)).getUnitName();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(pendingShowUnitId)) {
                                        load(pendingShowUnitId);
                                        pendingShowUnitId = "";
                                    }
                                }
                            }
                        }
                        // This check is separate from the ones above. When an activity of the same
                        // class as the one this manager was built with is destroyed, every adapter
                        // in the map gets onDestroy.
                        if (dactivity.getClass().getName().equals(activity.getClass().getName())) {
                            destroyAdapters();
                        }
                    }
                } catch (Throwable throwable) {
                    // Any throwable from adapter teardown or the reload is only logged, so the
                    // lifecycle callback cannot throw.
                    Logger.warn("Error occurred when call adapter.onDestroy : " + throwable);
                }
            }
        });
    }

    /**
     * Returns null until the core is initialized. Afterwards it caches the rewarded video ad that
     * the core hands out for its rewarded video type, cast to this class.
     */
    public static RewardedVideoManager getInstance() {
        if (!DraririaCore.getInstance().isInitialized()) {
            return null;
        }
        if (instance == null) {
            instance = (RewardedVideoManager) DraririaCore.getInstance()
                    .getAd(DraririaCore.getInstance().getRewardedVideoAdType());
        }
        return instance;

    }

    /**
     * An empty id never matches. With rvConfig set, its rv unit id decides; without it,
     * configuredRvUnitId decides, and only when that is non-empty.
     */
    private boolean isOfferwallUnit(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return false;
        }
        if (rvConfig == null) {
            return !TextUtils.isEmpty(configuredRvUnitId) && unitId.equals(configuredRvUnitId);
        } else {
            return unitId.equals(rvConfig.getRvUnitId());
        }
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    /**
     * Fetches offerwall unit info only when rvConfig exists, has rv use on and names this unit.
     * The result is kept for the next load of that unit.
     */
    public void requestOfferwallRvUnitInfo(String unitId) {
        if (rvConfig != null && rvConfig.isRvUse() && isOfferwallUnit(unitId)) {
            fetchOfferwallRvUnitInfo(unitId);
        }
    }

    /**
     * Does nothing before core initialization. Otherwise it makes sure media info is fetched and
     * starts the network SDKs when the server enables auto-initialize; a fetch failure is reported
     * inside fetchMediaInfo.
     */
    public void initialize() {
        if (!DraririaCore.getInstance().isInitialized()) {
            return;
        }

        fetchMediaInfo(new Callback() {
            @Override
            public void onFailure(Executor executor, Throwable error) {

            }

            @Override
            public void onResponse(Executor executor, Response response) {
                if (mediaInfo != null && mediaInfo.isAutoInitialize()) {
                    initializeNetworks();
                }
            }
        });

    }

    /**
     * Walks every network in media info, loads and initializes its adapter once, and starts the
     * network SDK. The "admob"/"vungle" pair is the exception: it is started one after the other.
     * When the server asks for preload, it then fetches preload unit info.
     */
    private void initializeNetworks() {
        if (!DraririaCore.getInstance().isInitialized()) {
            return;
        }

        if (mediaInfo != null) {
            Map<String, MediaInfo.NetworkMeta> metaMap = mediaInfo.getNetworks();

            // with both admob and vungle configured, vungle waits until admob has initialized
            if (metaMap.containsKey("admobdf") && metaMap.containsKey("vungle")) {
                vungleDeferred = true;
            }
            // iterate over a snapshot of the entries
            for (final Map.Entry<String, MediaInfo.NetworkMeta> entry
                    : Collections.unmodifiableSet(new HashSet<>(metaMap.entrySet()))) {
                String networkName = entry.getKey();
                MediaInfo.NetworkMeta networkMeta = entry.getValue();
                // Name and start time are stamped on the shared meta. The init callbacks read them
                // back for reports and for the deferral logic.
                networkMeta.setNetworkName(networkName);
                networkMeta.setElapsedTime(System.currentTimeMillis());
                // The first "max" entry seen also gets a dedicated initialize with its media-level
                // parameters, guarded by the one-shot flag.
                if (maxInitPending && networkName.equals("max")) {
                    maxInitPending = false;
                    initializeMax(networkMeta);
                }
                Bundle initializeExtras = new Bundle();
                AbsMediationRewardedVideoAdAdapter adapter;

                // "admobdf" has no adapter of its own and reuses whatever is registered under
                // "admob".
                if (networkName.equals("admobdf")) {
                    adapter = (AbsMediationRewardedVideoAdAdapter) adapters.get("admob");
                } else {
                    adapter = (AbsMediationRewardedVideoAdAdapter) adapters.get(networkName);
                }

                // Initialize extras are filled only when the adapter has to be loaded. An adapter
                // already in the map keeps the extras it was first initialized with, and
                // initialize below then gets an empty bundle.
                if (adapter == null) {
                    try {
                        for (Map.Entry<String, String> m : networkMeta.getServerParameters().entrySet()) {
                            initializeExtras.putString(m.getKey(), m.getValue());
                        }
                        initializeExtras.putBoolean(isChildMediaKey, DraririaSessionManager.getInstance().isVerified());
                        initializeExtras.putString(childYnKey, DraririaCore.getInstance().getChildYn());
                        initializeExtras.putInt(networkTimeoutKey, entry.getValue().getNetworkTimeout());
                        adapter = (AbsMediationRewardedVideoAdAdapter) AdapterLoader.load(getClass().getClassLoader(), networkName);
                    } catch (Throwable t) {
                        if (t instanceof ClassCastException) {
                            Logger.debug("Drariria adapter not found : " + networkName + ", exception : " + t.getLocalizedMessage());
                        } else if (t instanceof AdapterVersions.InvalidVersionException) {
                            Logger.warn("Drariria adapter version invalid : " + networkName + ", exception : " + t.getLocalizedMessage());
                        } else {
                            Logger.debug("Drariria adapter load failed : " + networkName + ", Throwable : " + t.getLocalizedMessage());
                        }
                        // An adapter that cannot be loaded, cast or version-checked is logged and
                        // skipped. Its network gets no SDK init in this pass.
                        continue;
                    }
                }

                if (adapter.isAdapterInitialized() == false) {
                    adapter.initialize(activity, DraririaCore.getInstance().getUserId(), this, initializeExtras);
                    // Registered under adapter.getName(), which can differ from the media info
                    // key, as with "admobdf" mapping to "admob".
                    if (!adapters.containsKey(adapter.getName())) {
                        adapters.put(adapter.getName(), adapter);
                    }
                }

                // A network marked deferred gets its adapter initialized but not its SDK.
                // initializeDeferredNetwork starts it when the partner reports back.
                if ((adapter.getName().equals("admob") && admobDeferred) ||
                        (adapter.getName().equals("vungle") && vungleDeferred)) {
                    continue;
                }

                // The first of the pair to reach this point defers the other. Example with "admob"
                // and "vungle" configured: if "vungle" is iterated first it sets admobDeferred,
                // starts its SDK, and the "admob" entry is later skipped at the check above; the
                // reverse order defers "vungle".
                if (adapter.getName().equals("vungle")) {
                    if (mediaInfo.getNetworks().containsKey("admob") ||
                            mediaInfo.getNetworks().containsKey("admobdf")) {
                        admobDeferred = true;
                    }
                } else if (adapter.getName().equals("admob")) {
                    if (mediaInfo.getNetworks().containsKey("vungle")) {
                        vungleDeferred = true;
                    }
                }

                adapter.networkSdkInitialize(entry.getValue());
            }
            // Preload uses the preload unit info only when it lists exactly one unit; that unit is
            // preloaded.
            if (mediaInfo.isPreload()) {
                fetchPreloadUnitInfo(new Callback() {
                    @Override
                    public void onFailure(Executor executor, Throwable error) {
                        preloading = false;
                    }

                    @Override
                    public void onResponse(Executor executor, Response response) {
                        if (preloadUnitInfo != null && preloadUnitInfo.getUnitInfo().size() == 1) {
                            preload((String) preloadUnitInfo.getUnitInfo().keySet().iterator().next());
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean show() {
        Logger.debug("input.show");
        try {
            if (showing) {
                return false;
            }
            // startShow runs later on the handler thread. Exceptions thrown there are handled in
            // startShow, not by the catch below.
            handler.post(() -> startShow());
            return true;
        } catch (Throwable throwable) {
            Bundle data = new Bundle();
            data.putString("desc", DraririaDescription.DRARIRIA_SHOW_EXCEPTION + throwable.getLocalizedMessage());
            notifyShowFailed(currentUnitId, DraririaError.MEDIATION_ERROR, data);
        }
        return false;
    }

    @Override
    public synchronized boolean isLoaded(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return false;
        }
        if (preloadRequested) {
            return false;

        }
        if (isAdEventUnit(unitId)) {
            return isAdEventUnitLoaded(unitId);
        } else if (isOfferwallUnit(unitId)) {
            return isOfferwallUnitLoaded(unitId);
        } else {
            if (loadStarted) {
                return false;
            }
            // Loaded means this is the unit whose fills are kept, and at least one instance
            // filled.
            return waterfallUnitId.equals(unitId) && !waterfallAvailable.isEmpty();
        }
    }

    private boolean isAdEventUnitLoaded(String unitId) {
        // Not loaded while this unit's load is running or an ad-event load is in flight, even if
        // old fills remain in the list.
        if ((currentUnitId.equals(unitId) && loadStarted) || adEventLoading) {
            return false;
        }
        return isAdEventUnit(unitId) && waterfallUnitId.equals(unitId) && !waterfallAvailable.isEmpty();
    }

    /**
     * Needs rvConfig. Without it offerwall units never count as loaded, even when
     * configuredRvUnitId still matches.
     */
    private boolean isOfferwallUnitLoaded(String unitId) {
        if (rvConfig == null) {
            return false;
        }
        if ((currentUnitId.equals(unitId) && loadStarted) || offerwallLoading) {
            return false;
        }
        return unitId.equals(rvConfig.getRvUnitId()) && !offerwallAvailable.isEmpty();
    }

    @Override
    public void load(String unitId) {
        Logger.debug("input.load : " + unitId);
        // A load during a preload is remembered for later and rejected right away. The showLoad
        // flag makes notifyLoadFailed log the rejection without touching the preload's state or
        // telling the listener.
        if (preloading) {
            loadQueued = true;
            queuedLoadUnitId = unitId;
            preloadRequested = false;
            Bundle data = new Bundle();
            data.putString("desc", DraririaDescription.ALREADY_LOADING_PRELOAD);
            notifyLoadFailed(unitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, data, true);
        } else {
            preloadRequested = false;
            // An already-loaded unit is answered with an immediate loaded notice, unless an
            // offerwall open is pending; then it always reloads.
            if (!offerwallPendingOpen && isLoaded(unitId)) {
                notifyLoaded(unitId);
            } else {
                postLoad(unitId);
            }
        }
    }

    /**
     * Hops main looper, then core executor, then main looper again. startLoad therefore runs after
     * whatever is already queued on both.
     */
    private void postLoad(String unitId) {
        try {
            handler.post(() -> requestLoad(unitId));
        } catch (Throwable throwable) {
            Bundle data = new Bundle();
            data.putString("desc", DraririaDescription.DRARIRIA_LOAD_EXCEPTION + throwable.getLocalizedMessage());
            notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
        }
    }

    private void requestLoad(String unitId) {
        DraririaCore.getInstance().execute(() -> beginLoad(unitId));
    }

    private void beginLoad(String unitId) {
        handler.post(() -> startLoad(unitId));
    }

    /**
     * Runs on the main looper, reached through the core executor. When a load is already running,
     * the request depends on the current mode.
     */
    private void startLoad(String unitId) {
        // A load is already running. An offerwall request in offerwall mode marks the current
        // waterfall unit for reload and restarts the load. In plain mode, with no ad-event unit
        // configured or when the request is the ad-event unit itself, the request is rejected and
        // the running load keeps going; other requests fall through and replace it.
        if (loadStarted) {
            if (offerwallEnabled && isOfferwallUnit(unitId)) {
                pendingShowUnitId = waterfallUnitId;
                offerwallPendingOpen = true;
            } else if (!offerwallEnabled && !offerwallLoading && !requestIdSet) {
                if (TextUtils.isEmpty(adEventUnitId)) {
                    Bundle data = new Bundle();
                    data.putString("desc", DraririaDescription.ALREADY_LOADING);
                    notifyLoadFailed(unitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, data, true);
                    return;
                }
                if (isAdEventUnit(unitId)) {
                    Bundle data = new Bundle();
                    data.putString("desc", DraririaDescription.ALREADY_LOADING);
                    notifyLoadFailed(unitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, data, true);
                    return;
                }
            }
        }
        // While a show is starting, load requests are dropped without any notice.
        if (showInFlight) {
            return;
        }
        // Per-load state is reset before anything async starts, so callbacks from this load see
        // clean flags.
        biddingFallback = false;
        resurrection = false;
        loadInFlight = true;
        loadStarted = true;
        currentUnitId = unitId;
        // An offerwall load clears only the offerwall fills and keeps the waterfall fills and
        // waterfallUnitId. A regular or ad-event load makes its unit the waterfall unit and clears
        // the waterfall fills.
        if (isOfferwallUnit(unitId)) {
            offerwallLoading = true;
            offerwallAvailable.clear();
        } else {
            adEventLoading = isAdEventUnit(unitId);
            offerwallLoading = false;
            loadSucceeded = false;
            waterfallUnitId = unitId;
            waterfallAvailable.clear();
        }
        // Both queues are emptied for every load, so a late callback from an older load finds no
        // head to poll.
        waterfallQueue.clear();
        biddingQueue.clear();
        loadStartTime = System.currentTimeMillis();
        // The timeout is re-armed rather than stacked. A restart within the window gets a full
        // loadTimeout again.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, loadTimeout * 1000L);
        // Media info is fetched if needed, and then the flow continues in UnitLoadCallback for
        // this unit.
        fetchMediaInfo(unitId, new UnitLoadCallback(this, unitId));
    }

    private void notifyRewarded(final String unitId, final RewardItem item) {
        // Rewards are not forwarded for the ad-event unit without a request id, or for the
        // offerwall unit outside offerwall mode.
        if ((isAdEventUnit(unitId) && !requestIdSet) ||
                (isOfferwallUnit(unitId) && !offerwallEnabled)) {
            return;
        }
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("output.onRewarded : " + unitId +
                            (item != null ? (", " + item.getType() + ", " + item.getAmount()) : ""));
                    listener.onRewarded(unitId, item);
                }
            });
        }
    }

    /**
     * A null type becomes "". The amount is passed through as given.
     */
    private RewardItem createRewardItem(final String type, final long amount) {
        return new RewardItem() {
            @Override
            public String getType() {
                return type == null ? "" : type;
            }

            @Override
            public long getAmount() {
                return amount;
            }
        };
    }

    public void setAdEventUnitId(String unitId) {
        adEventUnitId = unitId;
    }

    /**
     * The trace id is stored and passed to the report listener at once, under the same lock as the
     * listener setter.
     */
    public void setRequestTraceId(String requestTrackerId) {
        synchronized (lock) {
            requestTraceId = requestTrackerId;
            if (reportListener != null) {
                reportListener.onRequestTraceId(requestTraceId);
            }
        }
    }

    public void setRequestId(String id) {
        synchronized (lock) {
            requestId = id;
            // An empty id leaves requestIdSet as it was. Only destroying the ad-event activity
            // clears it.
            if (!TextUtils.isEmpty((requestId))) {
                requestIdSet = true;
            }
        }
    }

    public void setRvConfig(OfferwallUnitInfo.RVConfig config) {
        synchronized (lock) {
            rvConfig = config;
            // A null config clears rvConfig but keeps offerwallEnabled and configuredRvUnitId as
            // they were.
            if (rvConfig != null) {
                offerwallEnabled = true;
                configuredRvUnitId = rvConfig.getRvUnitId();
            }
        }
    }

    public void setOfferwallRvInfoListener(OfferwallRvInfoListener listener) {
        synchronized (lock) {
            offerwallListener = listener;
        }
    }

    public void setReportListener(ReportListener listener) {
        synchronized (lock) {
            reportListener = listener;
        }
    }

    /**
     * A non-null listener is pushed on top and the current one is kept in pendingListener. Passing
     * null restores the pending listener and clears offerwallListener; if the pending listener has
     * the same class as the current one, the current one is kept. Passing null with nothing
     * pending takes the last branch, which stores the current listener as pending and leaves no
     * active listener.
     */
    public void switchRewardedVideoAdListener(RewardedVideoAdListener listener) {
        if (listener == null && pendingListener != null) {
            offerwallListener = null;
            if (this.listener != null
                    && pendingListener.getClass().getName().equals(this.listener.getClass().getName())) {
                pendingListener = null;
                return;
            }
            this.listener = pendingListener;
            pendingListener = null;
            return;
        }
        pendingListener = this.listener;
        this.listener = listener;
    }

    private void preload(final String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        Logger.debug("input.preLoad : " + unitId);
        // A preload is refused while a regular load is running. The refusal is logged only, and
        // the running load is untouched.
        if (loadStarted && !preloading) {
            Bundle data = new Bundle();
            data.putString("desc", DraririaDescription.ALREADY_LOADING_LOAD);
            notifyLoadFailed(unitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, data, true);
        } else {
            // Marks the preload and posts the load directly, skipping load()'s isLoaded shortcut.
            preloadRequested = true;
            preloadRequestUnitId = unitId;
            preloading = true;
            postLoad(unitId);
        }
    }

    /**
     * A client-side reward whose direct send failed is handed to the transaction queue as a
     * requestVideoReward event with these fields.
     */
    private void queueVideoReward(final String unitId, final String network, final String videoToken, final String userId, final String instanceName) {
        Bundle data = new Bundle();
        data.putString("unitId", unitId);
        data.putString("network", network);
        data.putString("instanceName", instanceName);
        data.putString("videoToken", videoToken);
        data.putString("userId", userId);
        TransactionQueue.getInstance().queueEvent("requestVideoReward", data);
    }

    /**
     * Records an ad-event completion as a requestAdEventComplete event, using the current request
     * and trace ids.
     */
    private void queueAdEventComplete(final String draririaTraceId) {
        Bundle data = new Bundle();
        data.putString("rid", requestId);
        data.putString("rtid", requestTraceId);
        data.putString("atid", draririaTraceId);
        TransactionQueue.getInstance().queueEvent("requestAdEventComplete", data);
    }

    /**
     * Sends completion for the ad-event unit. The request is queued again when the response has no
     * readable info, is not successful, or has a result code other than 200. Example: HTTP 200
     * with an empty result message and result code 200 is reported but not queued; HTTP 500 with a
     * body is reported and queued.
     */
    private void requestAdEventComplete(final String draririaTraceId) {
        Executor<AdEventInfo> task = DraririaSessionManager.getAdEventServiceInstance().postAdEventRVComplete(new AdEventCompleteRequest(requestId, requestTraceId, draririaTraceId));
        DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
            @Override
            public void onResponse(Executor executor, Response response) {
                if(!response.isSuccessful() || response.body() == null || TextUtils.isEmpty(((AdEventInfo) response.body()).getResultMessage())){
                    // When the body is missing, the error body is parsed as AdEventInfo so the
                    // report can still carry the server's code and message.
                    AdEventInfo errorInfo = (AdEventInfo) (response.body() != null ? response.body() : Utils.getNson().fromJson(response.errorBody(), AdEventInfo.class));
                    if(errorInfo == null){
                        Logger.info("response is null");
                        reportRequest(requestId, response.code(),-1,  "");
                        queueAdEventComplete(draririaTraceId);
                    }else{
                        reportRequest(requestId, response.code(), errorInfo.getResultCode(), errorInfo.getResultMessage() != null ? errorInfo.getResultMessage() : "");
                        if(!response.isSuccessful() || errorInfo.getResultCode() != 200) {
                            queueAdEventComplete(draririaTraceId);
                        }
                    }
                }else{
                    reportRequest(requestId, response.code(), ((AdEventInfo) response.body()).getResultCode(), ((AdEventInfo) response.body()).getResultMessage());
                }
            }

            @Override
            public void onFailure(Executor executor, Throwable error) {
                Logger.info("Failed to requestAdEventRVComplete. Throwable : " + error.getLocalizedMessage());
                // A transport failure is reported as response code 500 with result code -1, then
                // queued.
                reportRequest(requestId, 500, -1, "");
                queueAdEventComplete(draririaTraceId);
            }
        });
    }


    /**
     * Forwards to the report listener if one is set. The first argument receives whatever id the
     * caller passes; requestAdEventComplete passes the request id.
     */
    private void reportRequest(final String unitId, final int responseCode, final int responseResultCode, final String responseError) {
        if (reportListener != null) {
            reportListener.onReportRequest(unitId, responseCode, responseResultCode, responseError);
        }
    }

    private void startShow() {
        try {
            // Every new show starts at the head of the sorted available list.
            showRequestOrder = 0;
            showLoaded();
        } catch (Throwable throwable) {
            Bundle data = new Bundle();
            data.putString("desc", DraririaDescription.DRARIRIA_SHOW_EXCEPTION + throwable.getLocalizedMessage());
            notifyShowFailed(currentUnitId, DraririaError.MEDIATION_ERROR, data);
        }
    }

    private void destroyAdapters() {
        // Calls onDestroy on each adapter. The adapters stay in the map afterwards.
        for (IMediationRewardedVideoAdAdapter adapter : (Collection<IMediationRewardedVideoAdAdapter>) adapters.values()) {
            adapter.onDestroy();
        }
    }

    @Override
    public void onInitNetworkInitialized(MediaInfo.NetworkMeta network) {

        if (network != null && network.getNetworkName() != null) {
            // The "vungle" SDK finished while "admob" waited, so "admob" starts now. The "admob"
            // key, or "admobdf" while "vungle" waits, releases "vungle" instead.
            if (network.getNetworkName().equals("vungle") && admobDeferred) {
                vungleInitialized = true;
                initializeDeferredNetwork("admob");
            } else if (network.getNetworkName().equals("admob")
                    || (network.getNetworkName().equals("admobdf") && vungleDeferred)) {
                admobInitialized = true;
                initializeDeferredNetwork("vungle");
            }
            Bundle initializeExtras = new Bundle();
            initializeExtras.putString("network", network.getNetworkName());
            initializeExtras.putLong("initializedTime", network.getElapsedTime());
            InstantReportQueue.getInstance().logEvent("initNetworkInitialized", initializeExtras);
            // Bidding init status is split into one report per bidding network, each under the
            // initNetworkInitialized event.
            if (network.getBiddingInitStatus() != null) {
                sendBiddingInitLogs(initializeExtras, network.getBiddingInitStatus(), true);
            }
        }

    }

    @Override
    public void onInitNetworkInitializedFail(DraririaError error, Bundle extras, MediaInfo.NetworkMeta network) {
        if (network != null && network.getNetworkName() != null) {
            if (network.getNetworkName().equals("vungle") && admobDeferred) {
                vungleInitialized = true;
                initializeDeferredNetwork("admob");
            } else if (network.getNetworkName().equals("admob") || (network.getNetworkName().equals("admobdf") && vungleDeferred)) {
                admobInitialized = true;
                initializeDeferredNetwork("vungle");
            }
        }

        // Extras are built only when the caller passed none. notifyInitFailed always passes a
        // bundle that already has errorCode.
        if (extras == null) {
            extras = new Bundle();
            extras.putInt("errorCode", error.getCode());
            if (network != null && network.getNetworkName() != null) {
                extras.putString("network", network.getNetworkName());
            }
        }
        InstantReportQueue.getInstance().logEvent("initNetworkInitializedFail", extras);

    }

    @Override
    public void onInitializationSucceeded(Bundle extras) {
        if (extras != null) {
            InstantReportQueue.getInstance().logEvent("rvNetworkInitialized", extras);
        }
    }

    @Override
    public void onInitializationSucceeded(AbsMediationRewardedVideoAdAdapter adapter, UnitInfo.NetworkMeta instance) {
        if (instance != null) {
            if (instance.getNetworkName().equals("vungle") && admobDeferred) {
                vungleInitialized = true;
                initializeDeferredNetwork("admob");
            } else if (instance.getNetworkName().equals("admob") || (instance.getNetworkName().equals("admobdf") && vungleDeferred)) {
                admobInitialized = true;
                initializeDeferredNetwork("vungle");
            }
            Bundle extras = new Bundle();
            extras.putInt("load_requestOrder", instance.getLoadOrder());
            extras.putInt("load_totalInstanceCount", totalInstanceCount);
            extras.putString("network", adapter.getName());
            extras.putInt("result", DraririaNetworkResult.RESULT_SUCCESS);
            extras.putString("xb3TraceId", instance.getXb3TraceId());
            extras.putString("draririaTraceId", instance.getDraririaTraceId());
            extras.putDouble("ecpm", instance.getEcpm());
            // Placement id is read from the instance's server parameters under the key the adapter
            // names.
            extras.putString("placement_id", (String) instance.getServerParameters().get(adapter.getPlacementIdKey()));
            extras.putString("unitId", instance.getUnitName());
            extras.putString("instanceName", instance.getInstanceName());
            extras.putString("userId", DraririaCore.getInstance().getUserId());
            extras.putString("networkVersion", adapter.getVersionName());
            extras.putBoolean("isBidding", instance.isBidding());
            extras.putLong("initializedTime", instance.getElapsedTime());
            InstantReportQueue.getInstance().logEvent("rvNetworkInitialized", extras);
            if (instance.getBiddingInitStatus() != null) {
                sendBiddingInitLogs(extras, instance.getBiddingInitStatus(), false);
            }
        }
    }

    @Override
    public void onInitializationFailed(AbsMediationRewardedVideoAdAdapter adapter, DraririaError error, UnitInfo.NetworkMeta instance) {
        if (instance != null) {
            if (instance.getNetworkName().equals("vungle") && admobDeferred) {
                vungleInitialized = true;
                initializeDeferredNetwork("admob");
            } else if (instance.getNetworkName().equals("admob") || (instance.getNetworkName().equals("admobdf") && vungleDeferred)) {
                admobInitialized = true;
                initializeDeferredNetwork("vungle");
            }
            Bundle extras = new Bundle();
            pendingLoadCount = waterfallQueue.size();
            extras.putInt("load_requestOrder", instance.getLoadOrder());
            extras.putInt("load_totalInstanceCount", totalInstanceCount);
            extras.putString("network", adapter.getName());
            extras.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
            extras.putString("xb3TraceId", instance.getXb3TraceId());
            extras.putString("draririaTraceId", instance.getDraririaTraceId());
            extras.putDouble("ecpm", instance.getEcpm());
            extras.putString("placement_id", (String) instance.getServerParameters().get(adapter.getPlacementIdKey()));
            extras.putString("unitId", instance.getUnitName());
            extras.putString("instanceName", instance.getInstanceName());
            extras.putString("userId", DraririaCore.getInstance().getUserId());
            extras.putString("networkVersion", adapter.getVersionName());
            extras.putBoolean("isBidding", instance.isBidding());
            extras.putLong("initializedTime", instance.getElapsedTime());
            InstantReportQueue.getInstance().logEvent("rvNetworkInitialized", extras);
            Logger.error("onInitializationFailed: "
                    + adapter.getName() +
                    ", error: " + error);
            // With the adapter gone, the next loadInstance for this network goes through
            // AdapterLoader again unless media info no longer lists it.
            adapters.remove(adapter.getName());
            mediaInfo.removeInvalidNetwork(adapter.getName());
        }

    }

    /**
     * The status map holds three parallel lists separated by ", ". One event is sent per name
     * index, and the same extras bundle is reused, so a blank entry repeats the previous value.
     * Example: names "a, b", statuses "1, 0", latencies "12.5, 30" give two events.
     */
    private void sendBiddingInitLogs(Bundle extras, Map biddingInitStatus, boolean nonLoad){
        try {
            String[] biddingNetworkNameList = ((String)biddingInitStatus.get("bid_network_name")).split(", ");
            String[] biddingNetworkInitStatusList = ((String)biddingInitStatus.get("bid_network_status")).split(", ");
            String[] biddingNetworkLatencyList = ((String)biddingInitStatus.get("bid_network_latency")).split(", ");

            // Lists of unequal length, or a value that does not parse, throw inside the loop. The
            // catch logs it, and events already sent for earlier indexes stay sent.
            for(int i = 0; i < biddingNetworkNameList.length; i++){
                if(!TextUtils.isEmpty(biddingNetworkNameList[i]))
                    extras.putString("bid_network_name", biddingNetworkNameList[i].trim());
                if(!TextUtils.isEmpty(biddingNetworkInitStatusList[i]))
                    extras.putInt("bid_network_status", Integer.parseInt(biddingNetworkInitStatusList[i].trim()));
                if(!TextUtils.isEmpty(biddingNetworkLatencyList[i]))
                    extras.putDouble("bid_network_latency", Double.parseDouble(biddingNetworkLatencyList[i].trim()));

                if(nonLoad) {
                    InstantReportQueue.getInstance().logEvent("initNetworkInitialized", extras);
                } else {
                    InstantReportQueue.getInstance().logEvent("rvNetworkInitialized", extras);
                }
            }
        }catch (Exception e){
            Logger.info("send admob mediation initialize log exception : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onAdLoaded(Bundle bundle) {
        if (bundle != null) {
            InstantReportQueue.getInstance().logEvent("rvNetworkLoad", bundle);
        }
    }

    @Override
    public void onAdLoaded(UnitInfo.NetworkMeta instance) {
        // Ignored when it belongs to another unit, when no load is running, or before unit info
        // exists.
        if ((!TextUtils.isEmpty(currentUnitId) && !currentUnitId.equals(instance.getUnitName())) ||
                (!loadStarted && !loadInFlight) || unitInfo == null) {
            return;
        }
        // Ignored when the unit info lists no instance of this network, in either the bidding or
        // the waterfall list.
        if (!isNetworkInUnit(instance.getNetworkName())) {
            return;
        }
        UnitInfo.NetworkMeta current = (UnitInfo.NetworkMeta) waterfallQueue.peek();
        // A waterfall instance that is not the queue head arrived out of turn. It takes the
        // drariria trace id of the matching waterfall entry (same network and instance name) in
        // the current unitInfo.
        if (!instance.isBidding() && current != null && !current.equals(instance)) {
            for (UnitInfo.NetworkMeta info : unitInfo.getWaterfallInstances()) {
                if (info.getNetworkName().equals(instance.getNetworkName()) && info.getInstanceName().equals(instance.getInstanceName())) {
                    instance.setDraririaTraceId(info.getDraririaTraceId());
                    break;
                }
            }
        }
        // Duplicates are matched by network and instance name. A second fill from the same
        // instance is reported but not added twice.
        boolean isDuplicate = offerwallLoading ? containsInstance(offerwallAvailable, instance) : containsInstance(waterfallAvailable, instance);
        // Only fills with a drariria trace id are reported. After reporting, a fill whose xb3
        // trace id differs from the current unit info is dropped.
        if (instance.getDraririaTraceId() != null) {
            long loadEndTime = System.currentTimeMillis();
            long loadTime = Math.round(loadEndTime - loadStartTime);
            Bundle data = new Bundle();
            data = getNetworkParam(data, instance);
            pendingLoadCount = waterfallQueue.size();
            data.putInt("load_requestOrder", instance.getLoadOrder());
            data.putInt("load_totalInstanceCount", totalInstanceCount);
            data.putBoolean("isBidding", instance.isBidding());
            data.putBoolean("isDuplicatedInstance", isDuplicate);
            data.putLong("networkTime", instance.getElapsedTime());
            data.putLong("loadTime", loadTime);
            data.putInt("result", 1);

            // Bidding reports add the price floor that was sent and every bidding info entry.
            // bid_network_revenue is stored as a double, the rest as strings.
            if (instance.isBidding()) {
                String priceFloor = (String) instance.getServerParameters().get(priceFloorKey);
                if (priceFloor != null) {
                    data.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }
                if (instance.getBiddingInfo() != null) {
                    for (Map.Entry<String, Object> entry : instance.getBiddingInfo().entrySet()) {
                        if (entry.getKey().equals("bid_network_revenue")) {
                            data.putDouble(entry.getKey(), (Double) entry.getValue());
                        } else {
                            data.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
            }

            // Reading the first-load flag also consumes it, so reporting the same network again
            // gives false.
            data.putBoolean("isNetworkFirstLoad", isNetworkFirstLoad(instance.getNetworkName()));
            data.putBoolean("isPreLoad", preloading);
            data.putInt("isUserId", userIdentified ? 1 : 0);
            InstantReportQueue.getInstance().logEvent("rvNetworkLoad", data);
            if (unitInfo != null) {
                if (!instance.getXb3TraceId().equals(unitInfo.getXb3TraceId())) {
                    return;
                }
            }
        }
        // An instance already marked as timed out is kept only under bidding fallback. It never
        // ends the load by itself.
        if (instance.isTimeout()) {
            if (biddingFallback) {
                if (offerwallLoading) {
                    if (!isDuplicate) {
                        offerwallAvailable.add(instance);
                    }
                } else {
                    if (!isDuplicate) {
                        waterfallAvailable.add(instance);
                    }
                }
            }
        } else {
            // A bidding fill wins at once: it is kept, both queues are emptied and the unit is
            // reported loaded.
            if (instance.isBidding()) {
                if (offerwallLoading) {
                    if (!isDuplicate) {
                        offerwallAvailable.add(instance);
                    }
                } else {
                    if (!isDuplicate) {
                        waterfallAvailable.add(instance);
                    }
                }
                waterfallQueue.clear();
                biddingQueue.clear();
                notifyLoaded(instance.getUnitName());
            } else {
                // A waterfall fill while bidding waits: the fill is kept, the rest of the
                // waterfall is dropped, and the bidding head is promoted with this eCPM as its
                // floor and the next load order. Example: eCPM 3.5 at order 2 gives the bidding
                // head floor "3.5" and order 3, then loadNextInstance loads it.
                if (!biddingQueue.isEmpty()) {
                    waterfallQueue.clear();
                    UnitInfo.NetworkMeta biddingNetwork = (UnitInfo.NetworkMeta) biddingQueue.peek();
                    if (biddingNetwork != null) {
                        if (offerwallLoading) {
                            if (!isDuplicate) {
                                offerwallAvailable.add(instance);
                            }
                        } else {
                            if (!isDuplicate) {
                                waterfallAvailable.add(instance);
                            }
                        }
                        biddingNetwork.setIsBidding(true);
                        try {
                            biddingNetwork.getServerParameters().put(priceFloorKey, Double.toString(instance.getEcpm()));
                        } catch (Exception ignored) {
                        }
                        biddingNetwork.setLoadOrder(instance.getLoadOrder() + 1);
                        instance.setElapsedTime(System.currentTimeMillis());
                        loadNextInstance(instance.getUnitName());
                    }
                } else {
                    // A waterfall fill with no bidding left completes the load with what is
                    // available.
                    if (offerwallLoading) {
                        if (!isDuplicate) {
                            offerwallAvailable.add(instance);
                        }
                    } else {
                        if (!isDuplicate) {
                            waterfallAvailable.add(instance);
                        }
                    }
                    waterfallQueue.clear();
                    biddingQueue.clear();
                    notifyLoaded(instance.getUnitName());
                }
            }
        }
    }

    /**
     * Shares one flag between "admob" and "admobdf". Networks outside the five listed here always
     * report false.
     */
    private boolean isNetworkFirstLoad(final String networkName) {
        if ("admob".equals(networkName) || "admobdf".equals(networkName)) {
            boolean isFirstLoad = !admobFirstLoad;
            admobFirstLoad = true;
            return isFirstLoad;
        } else if ("chartboost".equals(networkName)) {
            boolean isFirstLoad = !chartboostFirstLoad;
            chartboostFirstLoad = true;
            return isFirstLoad;
        } else if ("pangle".equals(networkName)) {
            boolean isFirstLoad = !pangleFirstLoad;
            pangleFirstLoad = true;
            return isFirstLoad;
        } else if ("vungle".equals(networkName)) {
            boolean isFirstLoad = !vungleFirstLoad;
            vungleFirstLoad = true;
            return isFirstLoad;
        } else if ("max".equals(networkName)) {
            boolean isFirstLoad = !maxFirstLoad;
            maxFirstLoad = true;
            return isFirstLoad;
        }

        return false;
    }

    /**
     * Matches on network name plus instance name, not on object identity. An empty list never
     * matches.
     */
    private boolean containsInstance(ArrayList instances, UnitInfo.NetworkMeta instance) {
        if (instances.isEmpty()) {
            return false;
        }
        for (UnitInfo.NetworkMeta networkMeta : (ArrayList<UnitInfo.NetworkMeta>) instances) {
            if (networkMeta.getNetworkName().equals(instance.getNetworkName()) && networkMeta.getInstanceName().equals(instance.getInstanceName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAdFailedToLoad(UnitInfo.NetworkMeta instance, DraririaError error, Bundle extras) {
        if (!loadStarted && !loadInFlight) {
            return;
        }
        // A null instance counts as a waterfall failure: the head is dropped and the next instance
        // is tried.
        if (instance == null) {
            waterfallQueue.poll();
            loadNextInstance(currentUnitId);
            return;
        }

        // A failure without an drariria trace id is ignored entirely, and neither queue advances.
        if (instance.getDraririaTraceId() != null) {
            // Adapter extras are reused as the report bundle, or a new bundle is made when they
            // are null. A result code set by the adapter is read back below.
            Bundle data = getNetworkParam(extras, instance);
            pendingLoadCount = waterfallQueue.size();
            data.putInt("load_requestOrder", instance.getLoadOrder());
            data.putInt("load_totalInstanceCount", totalInstanceCount);
            data.putLong("networkTime", instance.getElapsedTime());
            if (instance.isBidding()) {
                if (instance.getBiddingInfo() != null) {
                    for (Map.Entry<String, Object> entry : instance.getBiddingInfo().entrySet()) {
                        if (entry.getKey().equals("bid_network_revenue")) {
                            data.putDouble(entry.getKey(), (Double) entry.getValue());
                        } else {
                            data.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
                if (instance.getServerParameters() != null) {
                    String priceFloor = (String)instance.getServerParameters().get(priceFloorKey);
                    if(priceFloor != null){
                        data.putDouble("priceFloor", Double.parseDouble(priceFloor));
                    }
                }
            }
            data.putBoolean("isNetworkFirstLoad", isNetworkFirstLoad(instance.getNetworkName()));
            data.putBoolean("isPreLoad", preloading);
            data.putInt("isUserId", userIdentified ? 1 : 0);
            InstantReportQueue.getInstance().logEvent("rvNetworkLoad", data);

            // Failures for an older unit info are reported but do not move the queues.
            if (unitInfo != null) {
                if (!instance.getXb3TraceId().equals(unitInfo.getXb3TraceId())) {
                    return;
                }
            }
            // An instance already timed out has been handled once. Later failures from it are only
            // reported.
            if (instance.isTimeout()) {
                return;
            }
            // A timeout result marks the instance, so a late onAdLoaded from it takes the
            // timed-out branch there.
            if (data.getInt("result") == DraririaNetworkResult.RESULT_TIME_OUT) {
                instance.setTimeout(true);
            }

            // A failed bidding instance leaves its queue. If nothing filled yet loading continues;
            // otherwise the load ends with the fills already gathered.
            if (instance.isBidding()) {
                biddingQueue.poll();
                // Which list counts is chosen by the unit id's offerwall status, not by
                // offerwallLoading.
                if (isOfferwallUnit(instance.getUnitName()) ? offerwallAvailable.isEmpty() : waterfallAvailable.isEmpty()) {
                    loadNextInstance(instance.getUnitName());
                } else {
                    waterfallQueue.clear();
                    biddingQueue.clear();
                    notifyLoaded(instance.getUnitName());
                }
            } else {
                waterfallQueue.poll();
                loadNextInstance(instance.getUnitName());
            }
        }
    }

    @Override
    public void onAdOpened(String unitId, UnitInfo.NetworkMeta instance) {
        IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(instance.getNetworkName());
        if (instance.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        if (adapter != null) {
            Logger.info("onAdOpened: "
                    + unitId +
                    ", " + adapter.getName());
        }
        Bundle data = new Bundle();
        data = getNetworkParam(data, instance);
        data.putInt("load_requestOrder", instance.getLoadOrder());
        data.putInt("load_totalInstanceCount", totalInstanceCount);
        data.putInt("show_requestOrder", showRequestOrder);
        // Counts the list for this unit's type as it is now; instances that failed to show have
        // already been cleared from it.
        data.putInt("show_totalInstanceCount", isOfferwallUnit(unitId) ? offerwallAvailable.size() : waterfallAvailable.size());
        data.putBoolean("SHOW_IS_RESURRECTION", resurrection);
        long loadTime = Math.round(System.currentTimeMillis() - loadStartTime);
        data.putLong("loadTime", loadTime);
        // Bidding details are added only when bidding info exists. Unlike load reports, the price
        // floor is also skipped when it is absent.
        if (instance.isBidding()) {
            if (instance.getBiddingInfo() != null) {
                String priceFloor = (String) instance.getServerParameters().get(priceFloorKey);
                if (priceFloor != null) {
                    data.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }
                for (Map.Entry<String, Object> entry : instance.getBiddingInfo().entrySet()) {
                    if (entry.getKey().equals("bid_network_revenue")) {
                        data.putDouble(entry.getKey(), (Double) entry.getValue());
                    } else {
                        data.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        InstantReportQueue.getInstance().logEvent("rewardedVideoView", data);
        notifyOpened(unitId);
    }

    @Override
    public void onClicked(String unitId, UnitInfo.NetworkMeta instance) {
        IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(instance.getNetworkName());
        if (instance.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        if (adapter != null) {
            Logger.info("onClicked: "
                    + unitId +
                    ", " + adapter.getName());
        }
        Bundle data = new Bundle();
        data = getNetworkParam(data, instance);
        data.putInt("load_requestOrder", instance.getLoadOrder());
        data.putInt("load_totalInstanceCount", totalInstanceCount);
        InstantReportQueue.getInstance().logEvent("rewardedVideoClicked", data);
    }

    @Override
    public void onRewarded(String unitId, UnitInfo.NetworkMeta instance, RewardItem item) {
        IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(instance.getNetworkName());
        if (instance.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        if (adapter != null) {
            Logger.info("onRewarded: "
                    + unitId +
                    ", " + adapter.getName() +
                    ", RewardItem: " + item.toString());
        }
        String instanceName = instance.getInstanceName();
        RewardItem rewardItem = null;
        if (isOfferwallUnit(unitId)) {
            rewardItem = createRewardItem(offerwallUnitInfo.getRewardUnit(), offerwallUnitInfo.getRewardAmount());
        } else {
            rewardItem = createRewardItem(regularUnitInfo.getRewardUnit(), regularUnitInfo.getRewardAmount());
        }

        Bundle data = new Bundle();
        data = getNetworkParam(data, instance);
        data.putInt("load_requestOrder", instance.getLoadOrder());
        data.putInt("load_totalInstanceCount", totalInstanceCount);
        data.putInt("show_requestOrder", showRequestOrder);
        data.putInt("show_totalInstanceCount", isOfferwallUnit(unitId) ? offerwallAvailable.size() : waterfallAvailable.size());
        data.putString("rewardUnit", rewardItem.getType());
        data.putLong("rewardAmount", rewardItem.getAmount());
        data.putBoolean("SHOW_IS_RESURRECTION", resurrection);
        if (instance.isBidding()) {
            if (instance.getBiddingInfo() != null) {
                String priceFloor = (String) instance.getServerParameters().get(priceFloorKey);
                if (priceFloor != null) {
                    data.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }
                for (Map.Entry<String, Object> entry : instance.getBiddingInfo().entrySet()) {
                    if (entry.getKey().equals("bid_network_revenue")) {
                        data.putDouble(entry.getKey(), (Double) entry.getValue());
                    } else {
                        data.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        InstantReportQueue.getInstance().logEvent("rewardedVideoRewarded", data);
        // Fills are cleared before the app is told, so isLoaded is already false when onRewarded
        // arrives.
        clearLoaded(unitId);
        // The ad-event unit with a request id reports completion to the ad-event service. Other
        // units send a server reward only when the instance is flagged for client-side reward.
        if (isAdEventUnit(unitId) && requestIdSet) {
            requestAdEventComplete(instance.getDraririaTraceId());
        } else {
            if (instance.isClientReward()) {
                String videoToken = "";
                // The video token comes from the offerwall unit info for offerwall units, and from
                // the regular unit info otherwise.
                if (isOfferwallUnit(unitId)) {
                    videoToken = offerwallUnitInfo.getToken();
                } else {
                    videoToken = regularUnitInfo.getToken();
                }
                sendClientSideReward(unitId, instance.getNetworkName(), videoToken, instance.getDraririaTraceId(), instanceName);
            }
        }
        // A view stat is posted for every reward before the listener is notified.
        postVideoStatsView(unitId, instance);
        notifyRewarded(unitId, rewardItem);
    }

    @Override
    public void onAdClosed(String unitId, UnitInfo.NetworkMeta instance) {
        IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(instance.getNetworkName());
        if (instance.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        if (adapter != null) {
            Logger.info("onAdClosed: "
                    + unitId +
                    ", " + adapter.getName());
        }
        notifyClosed(unitId);
    }

    @Override
    public void onAdFailedToShow(String unitId, UnitInfo.NetworkMeta instance, DraririaError error, Bundle extras) {
        extras.putInt("show_requestOrder", showRequestOrder);
        extras.putInt("show_totalInstanceCount", isOfferwallUnit(unitId) ? offerwallAvailable.size() : waterfallAvailable.size());
        extras.putBoolean("isBidding", instance.isBidding());
        extras = getNetworkParam(extras, instance);
        if (instance.isBidding()) {
            if (instance.getBiddingInfo() != null) {
                    String priceFloor = (String) instance.getServerParameters().get(priceFloorKey);
                    if (priceFloor != null) {
                        extras.putDouble("priceFloor", Double.parseDouble(priceFloor));
                    }
                    for (Map.Entry<String, Object> entry : instance.getBiddingInfo().entrySet()) {
                        if (entry.getKey().equals("bid_network_revenue")) {
                            extras.putDouble(entry.getKey(), (Double) entry.getValue());
                        } else {
                            extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
            }
        }
        InstantReportQueue.getInstance().logEvent("rvNetworkShowFail", extras);

        // Under bidding fallback, a bidding show failure retries while entries remain past
        // showRequestOrder. Example: two fills, the first fails with showRequestOrder at 1, and 2
        // > 1 shows index 1.
        if (biddingFallback && instance.isBidding()) {
            if (offerwallEnabled) {
                if (!offerwallAvailable.isEmpty() && offerwallAvailable.size() > showRequestOrder) {
                    showLoaded();
                    return;
                }
            } else {
                if (!waterfallAvailable.isEmpty() && waterfallAvailable.size() > showRequestOrder) {
                    showLoaded();
                    return;
                }
            }
        }
        // With no retry left, the failure goes to the app and the list for this unit type is
        // cleared.
        notifyShowFailed(unitId, DraririaError.MEDIATION_ERROR, extras);
    }

    /**
     * Fills the given bundle, or a new one when it is null, with the common instance fields and
     * returns it. The placement id is looked up only when the adapter exists and reports a version
     * name; otherwise it stays "".
     */
    private Bundle getNetworkParam(Bundle bundle, UnitInfo.NetworkMeta instance) {
        double ecpm = instance.getEcpm();
        IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(instance.getNetworkName());
        if (instance.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        String config = "";
        String networkVersion = "";
        if (adapter != null) {
            if (adapter.getVersionName() != null) {
                networkVersion = adapter.getVersionName();
                config = (String) instance.getServerParameters().get(adapter.getPlacementIdKey());
            }
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("isBidding", instance.isBidding());
        bundle.putString("xb3TraceId", instance.getXb3TraceId());
        bundle.putString("network", instance.getNetworkName());
        bundle.putString("draririaTraceId", instance.getDraririaTraceId());
        bundle.putString("networkVersion", networkVersion);
        bundle.putDouble("ecpm", ecpm);
        bundle.putString("placement_id", config);
        bundle.putString("unitId", instance.getUnitName());
        bundle.putString("instanceName", instance.getInstanceName());
        bundle.putString("userId", DraririaCore.getInstance().getUserId());
        bundle.putBoolean("isTimeOut", instance.isTimeout());

        return bundle;
    }

    private void loadNextInstance(String unitId) {
        // The waterfall head is tried first. The bidding head is used only when the waterfall is
        // empty, and then gets lastEcpm as its price floor.
        UnitInfo.NetworkMeta next = (UnitInfo.NetworkMeta) waterfallQueue.peek();
        if (next == null) {
            next = (UnitInfo.NetworkMeta) biddingQueue.peek();
            if (next != null) {
                try {
                    next.getServerParameters().put(priceFloorKey, Double.toString(lastEcpm));
                } catch (Exception ignored) {
                }
                next.setIsBidding(true);
            }
        }
        // Nothing is polled here; the instance stays at its queue head until a fill or failure
        // callback moves it.
        if (next != null) {
            next.setElapsedTime(System.currentTimeMillis());
            next.setIsVolumeOff(DraririaCore.getInstance().isVolumeOff());
            loadInstance(unitId, next);
        } else {
            // Both queues are empty, so the load fails with NO_MORE_ITEM, carrying the unit info
            // trace id when one is known.
            Bundle data = new Bundle();
            data.putString("desc", DraririaDescription.NO_MORE_ITEM);
            DraririaError error = DraririaError.MEDIATION_ERROR;
            if (unitInfo != null && unitInfo.getXb3TraceId() != null) {
                error = new DraririaError.Builder()
                        .xb3TraceId(unitInfo.getXb3TraceId())
                        .build(DraririaError.MEDIATION_ERROR);
            }
            notifyLoadFailed(unitId, error, data);
        }
    }

    /**
     * Resolves the adapter for one instance, loading and initializing it when needed, and passes
     * it to requestAdapterLoad.
     */
    private void loadInstance(String unitId, UnitInfo.NetworkMeta instance) {
        MediaInfo.NetworkMeta network = mediaInfo.getNetworks().get(instance.getNetworkName());
        // A network missing from media info is skipped: the instance leaves the queue matching its
        // bidding flag and the next one is tried.
        if (network == null) {
            if (instance.isBidding()) {
                biddingQueue.poll();
            } else {
                waterfallQueue.poll();
            }
            loadNextInstance(unitId);
            return;
        }
        // The "max" adapter gets its instance-level initialize the first time a "max" instance
        // heads the bidding queue.
        UnitInfo.NetworkMeta biddingNetwork = (UnitInfo.NetworkMeta) biddingQueue.peek();
        if (maxInitPending && biddingNetwork != null && biddingNetwork.getNetworkName().equals("max")) {
            maxInitPending = false;
            initializeMax(unitId, mediaInfo.getNetworks().get("max"), biddingNetwork);
        }
        Bundle initializeExtras = new Bundle();
        AbsMediationRewardedVideoAdAdapter adapter;
        if (instance.getNetworkName().equals("admobdf")) {
            adapter = (AbsMediationRewardedVideoAdAdapter) adapters.get("admob");
        } else {
            adapter = (AbsMediationRewardedVideoAdAdapter) adapters.get(instance.getNetworkName());
        }
        if (adapter == null) {
            try {
                // New adapters are initialized with the valid network meta's server parameters
                // plus child flags, unit id and network timeout.
                for (Map.Entry<String, String> item : mediaInfo.getValidNetworkMetas()
                        .get(instance.getNetworkName()).getServerParameters().entrySet()) {
                    initializeExtras.putString(item.getKey(), item.getValue());
                }
                initializeExtras.putBoolean(isChildMediaKey, DraririaSessionManager.getInstance().isVerified());
                initializeExtras.putString(childYnKey, DraririaCore.getInstance().getChildYn());
                initializeExtras.putString(unitIdKey, unitId);
                initializeExtras.putInt(networkTimeoutKey, network.getNetworkTimeout());
                adapter = (AbsMediationRewardedVideoAdAdapter) AdapterLoader.load(getClass().getClassLoader(),
                        instance.getNetworkName());
            } catch (Throwable t) {
                mediaInfo.removeInvalidNetwork(instance.getInstanceName());
                if (t instanceof ClassCastException) {
                    Logger.debug("Drariria adapter not found : " + instance.getNetworkName() + ", exception : " + t.getLocalizedMessage());
                } else if (t instanceof AdapterVersions.InvalidVersionException) {
                    Logger.warn("Drariria adapter version invalid : " + instance.getNetworkName() + ", exception : " + t.getLocalizedMessage());
                } else {
                    Logger.debug("Drariria adapter load failed : " + instance.getNetworkName() + ", Throwable : " + t.getLocalizedMessage());
                }
                Bundle data = getNetworkParam(new Bundle(), instance);
                data.putString("desc", DraririaDescription.NETWORK_NOT_FOUND);
                data.putInt("result", DraririaNetworkResult.RESULT_NOT_FOUND_ADAPTER);
                InstantReportQueue.getInstance().logEvent("rvNetworkLoad", data);
                mediaInfo.removeInvalidNetwork(instance.getNetworkName());
                loadNextInstance(unitId);
                return;
            }
        }
        // During a preload the adapter is flagged as preloading. resetAdapterPreloading clears the
        // flag on every adapter.
        if (preloading) {
            adapter.setPreloading(true);
        }
        if (!adapter.isAdapterInitialized()) {
            adapter.initialize(activity, DraririaCore.getInstance().getUserId(), this, initializeExtras);
            if (!adapters.containsKey(adapter.getName())) {
                adapters.put(adapter.getName(), adapter);
            }
        }
        requestAdapterLoad(instance, adapter);
    }

    /**
     * Records order and eCPM for the instance and sets child flags on it, then posts loadAd. A
     * deferred network is instead parked on its adapter until its partner's init callback arrives.
     */
    private void requestAdapterLoad(final UnitInfo.NetworkMeta instance, final IMediationRewardedVideoAdAdapter adapter) {
        try {
            if (!instance.isBidding()) {
                // Only waterfall eCPMs become the floor for a later bidding instance.
                lastEcpm = instance.getEcpm();
            }
            // Order is the 1-based count of instances taken from both queues. Example: 5 in total
            // with 3 waterfall and 1 bidding left gives 5 - 4 + 1 = 2. Bidding instances keep the
            // order set when they were promoted.
            int loadOrder = totalInstanceCount - (waterfallQueue.size() + biddingQueue.size()) + 1;
            if (!instance.isBidding()) {
                instance.setLoadOrder(loadOrder);
            }
            adapter.setDraririaTraceId(instance.getDraririaTraceId());
            instance.getServerParameters().put(childYnKey, DraririaCore.getInstance().getChildYn());
            // Parking applies only in auto-initialize mode. Otherwise loads go straight to the
            // adapter.
            if (mediaInfo.isAutoInitialize()) {
                // a deferred network loads once its SDK initialization has finished
                if (admobDeferred && instance.getNetworkName().equals("admob")) {
                    if (!vungleInitialized) {
                        ((AbsMediationRewardedVideoAdAdapter) adapter).setInitListener(instance);
                        return;
                    }
                } else if (vungleDeferred && instance.getNetworkName().equals("vungle") && !admobInitialized) {
                    ((AbsMediationRewardedVideoAdAdapter) adapter).setInitListener(instance);
                    return;
                }
            }
            // Adapter loads always run on the main looper, as startLoad does.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.loadAd(instance);
                }
            });
        } catch (Throwable t) {
            // An exception while preparing the load drops the instance from its queue and moves to
            // the next.
            if (instance.isBidding()) {
                biddingQueue.poll();
            } else {
                waterfallQueue.poll();
            }
            loadNextInstance(instance.getUnitName());
        }
    }

    /**
     * Posts a view stat for the shown instance without handling the result. A null value while
     * building the request is logged instead of thrown.
     */
    private void postVideoStatsView(String unitId, UnitInfo.NetworkMeta instance) {
        try {
            String unitExtra = DraririaCore.getInstance().getUnitExtra(unitId);
            Executor<Void> task = DraririaSessionManager.getDraririaServiceInstance()
                    .postVideoStatsView(unitId, instance.getNetworkName(), instance.getInstanceName(), unitExtra,
                            instance.getDraririaTraceId());
            DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
                @Override
                public void onFailure(Executor executor, Throwable error) {
                }

                @Override
                public void onResponse(Executor executor, Response response) {
                }
            });
        } catch (NullPointerException e) {
            Logger.warn("postVideoStatsView params not found exception : " + e);
        }
    }

    private void notifyOpened(final String unitId) {
        // The show started, so loads are accepted again.
        showInFlight = false;
        // Opening the offerwall unit marks pending open when waterfall fills remain, and the
        // notice is suppressed outside offerwall mode. Opening another unit clears the offerwall
        // fills and the pending open.
        if (isOfferwallUnit(unitId)) {
            if (!waterfallAvailable.isEmpty()) {
                offerwallPendingOpen = true;
            }
            if (!offerwallEnabled) {
                return;
            }
        } else {
            loadSucceeded = false;
            if (!offerwallAvailable.isEmpty()) {
                offerwallAvailable.clear();
            }
            offerwallPendingOpen = false;
            // The ad-event unit without a request id opens silently.
            if (!requestIdSet && isAdEventUnit(unitId)) {
                return;
            }
        }
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("output.onRewardedVideoAdOpened : " + unitId);
                    listener.onRewardedVideoAdOpened(unitId);
                }
            });
        }
    }

    private void notifyClosed(final String unitId) {
        // Clears showing before any gating, so show() works again even when the close notice is
        // suppressed.
        showing = false;
        if ((isAdEventUnit(unitId) && !requestIdSet) || (isOfferwallUnit(unitId) && !offerwallEnabled)) {
            return;
        }
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("output.onRewardedVideoAdClosed : " + unitId);
                    listener.onRewardedVideoAdClosed(unitId);
                }
            });
        }
    }

    /**
     * Ends the running load and reports rvLoadSuccess with the list of filled instances. Preload,
     * ad-event and offerwall gates then decide whether the app hears onRewardedVideoAdLoaded.
     */
    private void notifyLoaded(String unitId) {
        loadInFlight = false;
        loadStarted = false;
        // Regular units are always marked loaded. The offerwall unit sets it only when waterfall
        // fills exist.
        if (!isOfferwallUnit(unitId) || !waterfallAvailable.isEmpty()) {
            loadSucceeded = true;
        }
        Bundle bundle = new Bundle();
        long loadTime = Math.round(System.currentTimeMillis() - loadStartTime);
        bundle.putLong("loadTime", loadTime);
        bundle.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
        bundle.putString("userId", DraririaCore.getInstance().getUserId());

        JSONArray array = new JSONArray();

        // The reported show list comes from the list being filled, chosen by offerwallLoading at
        // this moment.
        if(offerwallLoading){
            for(UnitInfo.NetworkMeta networkMeta : (ArrayList<UnitInfo.NetworkMeta>) offerwallAvailable){
                array.put(networkMeta.getInstanceName());
            }
            bundle.putInt("showListCount", offerwallAvailable.size());
        }else{
            for(UnitInfo.NetworkMeta networkMeta : (ArrayList<UnitInfo.NetworkMeta>) waterfallAvailable){
                array.put(networkMeta.getInstanceName());
            }
            bundle.putInt("showListCount", waterfallAvailable.size());
        }

        bundle.putString("showList", array.toString());

        InstantReportQueue.getInstance().logEvent("rvLoadSuccess", bundle);

        handler.removeCallbacks(timeoutRunnable);
        // End of the preload for a user that is not identified: a queued load runs next, or reset
        // clears the preload results. Either way the app is not told.
        if (preloadUnitInfo != null && preloading && !TextUtils.isEmpty(unitId) && unitId.equals(preloadRequestUnitId)) {
            preloading = false;
            if (!userIdentified) {
                if (loadQueued) {
                    loadQueued = false;
                    postLoad(queuedLoadUnitId);
                    return;
                } else {
                    reset();
                    return;
                }
            }
        }

        // Ad-event and offerwall loads clear their own mode flag here, and stay silent when a
        // request id or offerwall mode is missing.
        if (adEventLoading) {
            adEventLoading = false;
            if (!requestIdSet) {
                return;
            }
        } else if (offerwallLoading) {
            offerwallLoading = false;
            if (!offerwallEnabled) {
                return;
            }
        }

        // A regular load that finishes while an offerwall open is pending outside offerwall mode
        // clears the pending flag and is not announced.
        if (!isOfferwallUnit(unitId) && !offerwallEnabled && offerwallPendingOpen) {
            offerwallPendingOpen = false;
            return;
        }

        // While a request id is set, only the ad-event unit is announced; preloads never are.
        if ((!isAdEventUnit(unitId) && requestIdSet) || listener == null || preloadRequested) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("output.onRewardedVideoAdLoaded");
                listener.onRewardedVideoAdLoaded(unitId != null ? unitId : "");
            }
        });
    }

    /**
     * Called on reward. It empties the waterfall queue and the list for the unit's type, and
     * clears both unit ids for regular units.
     */
    private void clearLoaded(String unitId) {
        waterfallQueue.clear();
        currentUnitId = "";

        if (isOfferwallUnit(unitId)) {
            offerwallAvailable.clear();
        } else {
            waterfallAvailable.clear();
            waterfallUnitId = "";
        }
    }

    /**
     * Always clears showing and showInFlight and the list for the unit's type. The app notice and
     * the rvShowFail report are both sent from the posted runnable, after the listener call.
     */
    private void notifyShowFailed(String unitId, DraririaError error, Bundle data) {
        showInFlight = false;
        showing = false;
        if (unitId == null) {
            unitId = "";
        }
        if (isOfferwallUnit(unitId)) {
            offerwallAvailable.clear();
        } else {
            waterfallAvailable.clear();
        }
        if ((isAdEventUnit(unitId) && !requestIdSet) || (isOfferwallUnit(unitId) && !offerwallEnabled)) {
            return;
        }
        if (listener == null) {
            return;
        }
        String finalUnitId = unitId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("output.onRewardedVideoAdFailedToShow : " + finalUnitId + ", " + error);
                listener.onRewardedVideoAdFailedToShow(finalUnitId, error);
                data.putString("userId", DraririaCore.getInstance().getUserId());
                // The trace id comes from the current unit info for offerwall units and from the
                // regular unit info otherwise; "" when the source is null.
                data.putString("xb3TraceId",
                        isOfferwallUnit(finalUnitId) ?
                                (unitInfo == null ? "" : unitInfo.getXb3TraceId()) :
                                (regularUnitInfo == null ? "" : regularUnitInfo.getXb3TraceId()));
                data.putString("unitId", finalUnitId.toUpperCase());
                data.putInt("errorCode", error.getCode());
                InstantReportQueue.getInstance().logEvent("rvShowFail", data);
            }
        });
    }

    /**
     * Ends the load for a unit with no instances. It reports rvNoFill, clears the fills and the
     * preload flag, and applies the same ad-event, offerwall and request-id gates as a load
     * failure.
     */
    private void notifyNoFill(String unitId, DraririaError error, Bundle data) {
        if (!loadStarted && !loadInFlight) {
            return;
        }
        data.putLong("loadTime", Math.round(System.currentTimeMillis() - loadStartTime));
        data.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
        data.putString("unitId", unitId != null ? unitId.toUpperCase() : "");
        data.putInt("errorCode", error.getCode());
        data.putString("userId", DraririaCore.getInstance().getUserId());
        InstantReportQueue.getInstance().logEvent("rvNoFill", data);
        loadInFlight = false;
        loadStarted = false;
        if (preloadUnitInfo != null && preloading && !TextUtils.isEmpty(unitId) && unitId.equals(preloadRequestUnitId)) {
            preloading = false;
        }
        waterfallQueue.clear();
        if (offerwallLoading) {
            offerwallAvailable.clear();
        } else {
            waterfallAvailable.clear();
            offerwallPendingOpen = false;
        }
        if (adEventLoading) {
            adEventLoading = false;
            if (!requestIdSet) {
                return;
            }
        } else if (offerwallLoading) {
            offerwallLoading = false;
            if (!offerwallEnabled) {
                return;
            }
        }

        if ((!isAdEventUnit(unitId) && requestIdSet) || listener == null || preloadRequested) {
            return;
        }
        final String finalUnitId = unitId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("output.onRewardedVideoAdFailedToLoad : " + error);
                listener.onRewardedVideoAdFailedToLoad(finalUnitId, error);
            }
        });
    }

    /**
     * Posts the reward to the server. A non-successful response or a transport failure is handed
     * to queueVideoReward.
     */
    private void sendClientSideReward(String unitId, final String network, final String videoToken, String draririaTraceId, String instanceName) {
        final Executor<Void> task = DraririaSessionManager.getDraririaServiceInstance().postRequestReward(unitId, network, instanceName, videoToken, draririaTraceId);
        DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
            @Override
            public void onResponse(Executor executor, Response response) {
                if (!response.isSuccessful()) {
                    Logger.info("Fail to sendClientSideReward. response.code() : " + response.code());
                    queueVideoReward(unitId, network, videoToken, draririaTraceId, instanceName);
                }
            }

            @Override
            public void onFailure(Executor executor, Throwable error) {
                Logger.info("Fail to sendClientSideReward. Throwable : " + error);
                queueVideoReward(unitId, network, videoToken, draririaTraceId, instanceName);
            }
        });
    }

    /**
     * Starts the deferred network of the pair once its partner has reported. It needs a deferred
     * flag and a registered adapter for the given key.
     */
    private void initializeDeferredNetwork(String network) {
        if (!(admobDeferred || vungleDeferred) || TextUtils.isEmpty(network) || !adapters.containsKey(network)) {
            return;
        }
        // Releasing "admob" when "admobdf" is configured starts its SDK with the "admobdf" meta,
        // unless the adapter is already initialized and preloading; then the waiting bidding head
        // is loaded instead.
        if (admobDeferred && mediaInfo.getNetworks().containsKey("admobdf")) {
            admobDeferred = false;
            if (!((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).isSDKInitialized() ||
                    !((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).isPreloading()) {
                ((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).networkSdkInitialize(mediaInfo.getNetworks().get("admobdf"));
            } else if (!biddingQueue.isEmpty()) {
                handler.post(() -> loadBiddingAd(network));
            }

        } else {
            // Any other release clears both flags. An initialized, preloading adapter loads the
            // waterfall head; otherwise its SDK starts with its own meta.
            admobDeferred = false;
            vungleDeferred = false;
            if (((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).isSDKInitialized() &&
                    ((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).isPreloading()) {
                if (!waterfallQueue.isEmpty()) {
                    handler.post(() -> loadWaterfallAd(network));
                }
            } else {
                ((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).networkSdkInitialize(mediaInfo.getNetworks().get(network));
            }
        }
    }

    /**
     * Loads the current queue head on the named adapter. The two helpers below differ only in the
     * queue they read.
     */
    private void loadBiddingAd(String network) {
        ((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).loadAd((UnitInfo.NetworkMeta) biddingQueue.peek());
    }

    private void loadWaterfallAd(String network) {
        ((AbsMediationRewardedVideoAdAdapter) adapters.get(network)).loadAd((UnitInfo.NetworkMeta) waterfallQueue.peek());
    }

    /**
     * True when any bidding or waterfall instance of the current unit info uses this network. It
     * needs unitInfo to be set.
     */
    private boolean isNetworkInUnit(final String network) {
        if (unitInfo.getBiddingInstances() != null) {
            for (UnitInfo.NetworkMeta network1 : unitInfo.getBiddingInstances()) {
                if (network1.getNetworkName().equals(network)) {
                    return true;
                }
            }

        }
        for (UnitInfo.NetworkMeta network1 : unitInfo.getWaterfallInstances()) {
            if (network1.getNetworkName().equals(network)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the show as in flight before choosing a list. Offerwall mode shows from the offerwall
     * fills; otherwise the waterfall unit must have loaded and not be a preload.
     */
    private void showLoaded() {
        showInFlight = true;
        showing = true;
        Bundle data = new Bundle();
        if (offerwallEnabled) {
            showOfferwall(data);
        } else {
            if (!TextUtils.isEmpty(waterfallUnitId) && loadSucceeded && !preloadRequested) {
                showFrom(data, waterfallAvailable);
            } else {
                data.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
                notifyShowFailed(waterfallUnitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, data);
            }
        }
    }

    /**
     * The failure names the rv unit id, which requires rvConfig to be set in offerwall mode.
     */
    private void showOfferwall(Bundle data) {
        if (offerwallAvailable.isEmpty()) {
            data.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
            notifyShowFailed(rvConfig.getRvUnitId(), DraririaError.SHOW_CALLED_BEFORE_LOAD, data);
            return;
        }
        showFrom(data, offerwallAvailable);
    }

    /**
     * Picks the entry at showRequestOrder after sorting and advances the index before showing, so
     * a retry picks the next one. A missing adapter adds isRemoveAdapter to the failure report.
     */
    private void showFrom(Bundle data, ArrayList instances) {
        if (!instances.isEmpty() && instances.size() > showRequestOrder) {
            UnitInfo.NetworkMeta instance = selectInstance(instances);
            showRequestOrder++;
            if (instance != null) {
                String network = instance.getNetworkName();
                IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(network);
                if (instance.getNetworkName().equals("admobdf")) {
                    adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
                }
                if (adapter != null) {
                    adapter.showVideo(instance.getUnitName(), instance);
                    return;
                }
                data.putBoolean("isRemoveAdapter", true);
            }
        }
        data.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
        notifyShowFailed(currentUnitId, DraririaError.MEDIATION_ERROR, data);
    }

    /**
     * Sorts the list in place, so the index used by later retries refers to this order.
     */
    private UnitInfo.NetworkMeta selectInstance(ArrayList instances) {
        if (instances.isEmpty()) {
            return null;
        }
        // bidding instances first, then by load order when falling back from bidding
        Collections.sort(instances, new Comparator() {
            @Override
            public int compare(Object input1, Object input2) {
                UnitInfo.NetworkMeta i1 = (UnitInfo.NetworkMeta) input1;
                UnitInfo.NetworkMeta i2 = (UnitInfo.NetworkMeta) input2;

                // Any bidding instance sorts first. Under fallback, waterfall instances go by
                // descending load order, so orders 1, 3, 2 become 3, 2, 1. Otherwise the
                // comparator returns 0, and the stable sort keeps arrival order.
                if (i1.isBidding()) {
                    return -1;
                } else if (i2.isBidding()) {
                    return 1;
                } else {
                    if (biddingFallback) {
                        if (i1.getLoadOrder() > i2.getLoadOrder()) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else {
                        return 0;
                    }
                }

            }
        });
        return (UnitInfo.NetworkMeta) instances.get(showRequestOrder);
    }

    /**
     * Media-level "max" initialize. It runs only when the server parameters hold a non-empty app
     * id, and a load or version failure is only logged.
     */
    private void initializeMax(MediaInfo.NetworkMeta network) {
        if (network == null || TextUtils.isEmpty((String) network.getServerParameters().get("amazonAppId"))) {
            return;
        }
        Bundle initializeExtras = new Bundle();
        for (Map.Entry<String, String> item : network.getServerParameters().entrySet()) {
            initializeExtras.putString(item.getKey(), item.getValue());
        }
        initializeExtras.putBoolean(isChildMediaKey, DraririaSessionManager.getInstance().isVerified());
        initializeExtras.putString(childYnKey, DraririaCore.getInstance().getChildYn());
        initializeExtras.putInt(networkTimeoutKey, network.getNetworkTimeout());
        try {
            AbsMediationRewardedVideoAdAdapter adapter = (AbsMediationRewardedVideoAdAdapter) AdapterLoader.load(getClass().getClassLoader(), network.getNetworkName());
            adapter.initialize(activity, DraririaCore.getInstance().getUserId(), this, initializeExtras);
            adapters.put(adapter.getName(), adapter);
        } catch (Throwable t) {
            if (t instanceof ClassCastException) {
                Logger.debug("Drariria adapter not found : max, exception : " + t.getLocalizedMessage());
            } else if (t instanceof AdapterVersions.InvalidVersionException) {
                Logger.warn("Drariria adapter version invalid : max, exception : " + t.getLocalizedMessage());
            } else {
                Logger.debug("Drariria adapter load failed : max, Throwable : " + t.getLocalizedMessage());
            }
        }
    }

    /**
     * Requires both ids to be non-empty, so with no ad-event unit configured nothing counts as
     * one.
     */
    private boolean isAdEventUnit(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return false;
        }
        if (TextUtils.isEmpty(adEventUnitId)) {
            return false;
        }
        return unitId.equals(adEventUnitId);
    }

    /**
     * Instance-level "max" initialize. Media parameters are copied first and instance parameters
     * second, so the instance wins on equal keys.
     */
    private void initializeMax(final String unitId, final MediaInfo.NetworkMeta network, final UnitInfo.NetworkMeta instance) {
        if (network == null || instance == null || !instance.getNetworkName().equals("max")
                || TextUtils.isEmpty((String) instance.getServerParameters().get("amazonAppId"))
                || instance.getServerParameters() == null) {
            return;
        }
        Bundle initializeExtras = new Bundle();
        for (Map.Entry<String, String> item : network.getServerParameters().entrySet()) {
            initializeExtras.putString(item.getKey(), item.getValue());
        }

        for (Map.Entry<String, String> item : instance.getServerParameters().entrySet()) {
            initializeExtras.putString(item.getKey(), item.getValue());
        }

        initializeExtras.putBoolean(isChildMediaKey, DraririaSessionManager.getInstance().isVerified());
        initializeExtras.putString(childYnKey, DraririaCore.getInstance().getChildYn());
        initializeExtras.putString(unitIdKey, unitId);
        initializeExtras.putInt(networkTimeoutKey, network.getNetworkTimeout());
        try {
            AbsMediationRewardedVideoAdAdapter adapter = (AbsMediationRewardedVideoAdAdapter) AdapterLoader.load(getClass().getClassLoader(), instance.getNetworkName());
            adapter.initialize(activity, DraririaCore.getInstance().getUserId(), this, initializeExtras);
            adapters.put(adapter.getName(), adapter);
        } catch (Throwable t) {
            if (t instanceof ClassCastException) {
                Logger.debug("Drariria adapter not found : " + instance.getNetworkName() + ", exception : " + t.getLocalizedMessage());
            } else if (t instanceof AdapterVersions.InvalidVersionException) {
                Logger.warn("Drariria adapter version invalid : " + instance.getNetworkName() + ", exception : " + t.getLocalizedMessage());
            } else {
                Logger.debug("Drariria adapter load failed : " + instance.getNetworkName() + ", Throwable : " + t.getLocalizedMessage());
            }
        }
    }

    /**
     * The offerwall path parses the stored response without a request; nothing happens until
     * requestOfferwallRvUnitInfo has stored one. The regular path queries the server, and
     * callback.onResponse runs only for usable unit info.
     */
    private void fetchUnitInfo(String unitId, Callback callback) {
        if (isOfferwallUnit(unitId)) {
            if (offerwallUnitInfo == null || unitInfoResponse == null) {
                return;
            } else {
                UnitInfo info = parseOfferwallUnitInfoResponse(unitId);
                if (info == null) {
                    return;
                }
                unitInfo = info;
                callback.onResponse(null, null);
            }
            return;
        }
        // Cleared before the request, so a failed fetch leaves no reward or token from the
        // previous unit.
        regularUnitInfo = null;
        String unitExtra = DraririaCore.getInstance().getUnitExtra(unitId);
        final Executor<UnitInfo> task = DraririaSessionManager.getDraririaServiceInstance().getUnitInfo(
                unitId,
                "NETWORK-V3",
                DraririaCore.getInstance().getChildYn(),
                unitExtra,
                DraririaCore.getInstance().getRequestOption());
        DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
            @Override
            public void onResponse(Executor executor, Response response) {
                UnitInfo instance = parseUnitInfo(unitId, response);
                if (instance == null) {
                    return;
                }
                unitInfo = instance;
                regularUnitInfo = instance;
                callback.onResponse(task, response);
            }

            @Override
            public void onFailure(Executor executor, Throwable error) {
                Logger.info("Fail to query VideoShowInfo");
                Bundle data = new Bundle();
                data.putString("desc", DraririaDescription.UNIT_INFO_FAILURE + error.getLocalizedMessage());
                // A transport failure is reported as a load failure first, then passed to the
                // callback.
                notifyLoadFailed(unitId, DraririaError.NETWORK_ERROR, data);
                callback.onFailure(executor, error);
            }
        });
    }

    /**
     * Media info is fetched once and cached. Errors are reported as init failures, and the
     * callback does not run for HTTP 401, non-success or an empty body.
     */
    private void fetchMediaInfo(Callback callback) {
        if (mediaInfo == null) {
            final Executor<MediaInfo> task = DraririaSessionManager.getDraririaServiceInstance().getMediaInfoV3();
            DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
                @Override
                public void onResponse(Executor executor, Response response) {
                    Bundle data = new Bundle();
                    if (response.code() == 401) {
                        Logger.info("Initialize failed.");
                        data.putString("desc", DraririaDescription.MEDIA_INFO_CLIENT_ERROR);
                        notifyInitFailed(DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        Logger.info("Server response failed.");
                        data.putString("desc", DraririaDescription.MEDIA_INFO_SERVER_ERROR);
                        notifyInitFailed(DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    if (response.body() == null) {
                        Logger.info("Response body is empty");
                        data.putString("desc", DraririaDescription.MEDIA_INFO_BODY_EMPTY);
                        notifyInitFailed(DraririaError.INTERNAL_ERROR, data);
                        return;
                    }

                    mediaInfo = (MediaInfo) response.body();

                    Map<String, MediaInfo.NetworkMeta> metaMap = mediaInfo.getValidNetworkMetas();
                    for (String key : mediaInfo.getNetworks().keySet()) {
                        MediaInfo.NetworkMeta networkMeta = metaMap.get(key);
                        Bundle extra = new Bundle();
                        for (Map.Entry<String, String> item : networkMeta.getServerParameters().entrySet()) {
                            extra.putString(item.getKey(), item.getValue());
                        }
                    }
                    callback.onResponse(null, null);
                }

                @Override
                public void onFailure(Executor executor, Throwable error) {
                    Logger.info("Fail to query VideoInfo");
                    Bundle data = new Bundle();
                    data.putString("desc", DraririaDescription.MEDIA_INFO_FAILURE + error.getLocalizedMessage());
                    notifyInitFailed(DraririaError.NETWORK_ERROR, data);
                    callback.onFailure(executor, error);
                }
            });
        } else {
            callback.onResponse(null, null);
        }
    }

    /**
     * Same fetch as above for a load. Errors are reported as load failures for this unit, so the
     * load ends instead of waiting for the timeout.
     */
    private void fetchMediaInfo(String unitId, Callback callback) {
        if (mediaInfo == null) {
            final Executor<MediaInfo> task = DraririaSessionManager.getDraririaServiceInstance().getMediaInfoV3();
            DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
                @Override
                public void onResponse(Executor executor, Response response) {
                    Bundle data = new Bundle();
                    if (response.code() == 401) {
                        Logger.info("Initialize failed.");
                        data.putString("desc", DraririaDescription.MEDIA_INFO_CLIENT_ERROR);
                        notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        Logger.info("Server response failed.");
                        data.putString("desc", DraririaDescription.MEDIA_INFO_SERVER_ERROR);
                        notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    if (response.body() == null) {
                        Logger.info("Response body is empty");
                        data.putString("desc", DraririaDescription.MEDIA_INFO_BODY_EMPTY);
                        notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
                        return;
                    }

                    mediaInfo = (MediaInfo) response.body();

                    Map<String, MediaInfo.NetworkMeta> metaMap = mediaInfo.getValidNetworkMetas();
                    for (String key : mediaInfo.getValidNetworkMetas().keySet()) {
                        MediaInfo.NetworkMeta networkMeta = metaMap.get(key);
                        Bundle extra = new Bundle();
                        for (Map.Entry<String, String> item : networkMeta.getServerParameters().entrySet()) {
                            extra.putString(item.getKey(), item.getValue());
                        }
                        extra.putString(unitIdKey, unitId);
                    }
                    callback.onResponse(null, null);
                }

                @Override
                public void onFailure(Executor executor, Throwable error) {
                    Logger.info("Fail to query VideoInfo");
                    Bundle data = new Bundle();
                    data.putString("desc", DraririaDescription.MEDIA_INFO_FAILURE + error.getLocalizedMessage());
                    notifyLoadFailed(unitId, DraririaError.NETWORK_ERROR, data);
                    callback.onFailure(executor, error);
                }
            });
        } else {
            callback.onResponse(null, null);
        }
    }

    /**
     * Fetched once. When preload unit info is already cached, the callback is not called at all.
     */
    private void fetchPreloadUnitInfo(Callback callback) {
        if (preloadUnitInfo == null) {
            final Executor<PreloadUnitInfo> task = DraririaSessionManager.getDraririaServiceInstance().getPreloadUnitInfo();
            DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
                @Override
                public void onResponse(Executor executor, Response response) {
                    Bundle data = new Bundle();
                    if (response.code() == 401) {
                        Logger.info("Initialize failed.");
                        data.putString("desc", DraririaDescription.PRELOAD_UNIT_INFO_CLIENT_ERROR);
                        notifyInitFailed(DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        Logger.info("Server response failed.");
                        data.putString("desc", DraririaDescription.PRELOAD_UNIT_INFO_SERVER_ERROR);
                        notifyInitFailed(DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    if (response.body() == null) {
                        Logger.info("Response body is empty");
                        data.putString("desc", DraririaDescription.PRELOAD_UNIT_INFO_BODY_EMPTY);
                        notifyInitFailed(DraririaError.INTERNAL_ERROR, data);
                        return;
                    }
                    preloadUnitInfo = (PreloadUnitInfo) response.body();
                    callback.onResponse(null, null);
                }

                @Override
                public void onFailure(Executor executor, Throwable error) {
                    Logger.info("Fail to query MediaInfo/Preload UnitInfo");
                    Bundle data = new Bundle();
                    data.putString("desc", DraririaDescription.PRELOAD_UNIT_INFO_FAILURE + error.getLocalizedMessage());
                    notifyInitFailed(DraririaError.NETWORK_ERROR, data);
                    callback.onFailure(executor, error);
                }
            });
        }
    }

    /**
     * Clears the previous offerwall info and fetches it again. The listener receives the parsed
     * info, or null on failure or an empty body when a listener is set, and the raw response is
     * kept for fetchUnitInfo.
     */
    private void fetchOfferwallRvUnitInfo(final String unitId) {
        offerwallUnitInfo = null;
        unitInfoResponse = null;
        String unitExtra = DraririaCore.getInstance().getUnitExtra(unitId);
        Executor<OfferwallRewardedVideoUnitInfo> task = DraririaSessionManager.getDraririaServiceInstance()
                .getOfferwallRVUnitInfo(unitId, "NETWORK-V3", DraririaCore.getInstance().getChildYn(), unitExtra,
                        DraririaCore.getInstance().getRequestOption());
        DraririaSessionManager.getInstance().executeAsync(task, new Callback() {
            @Override
            public void onFailure(Executor executor, Throwable error) {
                Logger.info("Fail to query OfferwallRVInfo");
                Bundle data = new Bundle();
                data.putString("desc", DraririaDescription.UNIT_INFO_FAILURE + error.getLocalizedMessage());
                if (offerwallListener != null) {
                    offerwallListener.onOfferwallRvInfo(null);
                }
                notifyLoadFailed(unitId, DraririaError.NETWORK_ERROR, data);
            }

            @Override
            public void onResponse(Executor executor, Response response) {
                if (response.body() == null && offerwallListener != null) {
                    offerwallListener.onOfferwallRvInfo(null);
                    return;
                }
                offerwallUnitInfo = (OfferwallRewardedVideoUnitInfo) response.body();
                if (offerwallListener != null) {
                    offerwallListener.onOfferwallRvInfo(OfferwallRVInfo.fromOfferwallRewardedVideoUnitInfo(offerwallUnitInfo));
                }
                unitInfoResponse = response;
            }
        });
    }

    /**
     * Init failures reuse the network-init-fail report with a null network, so no deferral is
     * released.
     */
    private void notifyInitFailed(DraririaError error, Bundle data) {
        if (data == null) {
            data = new Bundle();
        }
        data.putInt("errorCode", error.getCode());
        onInitNetworkInitializedFail(error, data, null);
    }

    private void notifyLoadFailed(String unitId, DraririaError error, Bundle data) {
        notifyLoadFailed(unitId, error, data, false);
    }

    /**
     * Ends the running load with an error. Under bidding fallback, fills already gathered turn it
     * into a success. Otherwise it reports, clears state unless the call was a duplicate
     * rejection, and notifies the app behind the same gates as notifyLoaded.
     */
    private void notifyLoadFailed(String unitId, DraririaError error, Bundle data, boolean showLoad) {
        if (!loadStarted && !loadInFlight) {
            return;
        }
        // SHOW_CALLED_BEFORE_LOAD is the rejection code, and fallback never turns it into a loaded
        // notice.
        if (biddingFallback && error.getCode() != DraririaError.SHOW_CALLED_BEFORE_LOAD.getCode()) {
            if (isOfferwallUnit(unitId)) {
                if (!offerwallAvailable.isEmpty()) {
                    notifyLoaded(unitId);
                    return;
                }
            } else {
                if (!waterfallAvailable.isEmpty()) {
                    notifyLoaded(unitId);
                    return;
                }
            }
        }
        long loadEndTime = System.currentTimeMillis();
        long loadTime = Math.round(loadEndTime - loadStartTime);
        data.putLong("loadTime", loadTime);
        data.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
        data.putString("unitId", unitId != null ? unitId.toUpperCase() : "");
        data.putInt("errorCode", error.getCode());
        data.putString("userId", DraririaCore.getInstance().getUserId());

        // Rejections are reported as rvNonLoadFail and real failures as rvLoadFail, both with the
        // same fields.
        if (error.getCode() == DraririaError.SHOW_CALLED_BEFORE_LOAD.getCode()) {
            InstantReportQueue.getInstance().logEvent("rvNonLoadFail", data);
        } else {
            InstantReportQueue.getInstance().logEvent("rvLoadFail", data);
        }

        // showLoad marks the rejection of a duplicate request. It is logged only: the running load
        // keeps its state and its timeout, and the listener hears nothing.
        if (showLoad) {
            return;
        }

        handler.removeCallbacks(timeoutRunnable);

        loadInFlight = false;
        loadStarted = false;
        // A failed preload for a user that is not identified runs the queued load or resets. In
        // the preload branch the listener is never told.
        if (preloadUnitInfo != null && preloading && !TextUtils.isEmpty(unitId) && unitId.equals(preloadRequestUnitId)) {
            preloading = false;
            if (!userIdentified) {
                if (loadQueued) {
                    loadQueued = false;
                    postLoad(queuedLoadUnitId);
                    return;
                } else {
                    reset();
                }
            }
        } else {
            waterfallQueue.clear();
            if (offerwallLoading) {
                offerwallAvailable.clear();
            } else {
                waterfallAvailable.clear();
                offerwallPendingOpen = false;
            }
            if (adEventLoading) {
                adEventLoading = false;
                if (!requestIdSet) {
                    return;
                }
            }
            if (offerwallLoading) {
                offerwallLoading = false;
                if (!offerwallEnabled) {
                    return;
                }
            }
            if ((!isAdEventUnit(unitId) && requestIdSet) || listener == null || preloadRequested) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("output.onRewardedVideoAdFailedToLoad : " + error);
                    listener.onRewardedVideoAdFailedToLoad(unitId, error);
                }
            });
        }
    }

    /**
     * Parses the stored offerwall response as UnitInfo. HTTP 401, non-success, inactive or
     * not-live end the load with a reported failure and return null.
     */
    private UnitInfo parseOfferwallUnitInfoResponse(String unitId) {
        if (unitInfoResponse == null) {
            return null;
        }
        Bundle data = new Bundle();
        if (unitInfoResponse.code() == 401) {
            Logger.info("Initialize failed.");
            data.putString("desc", DraririaDescription.UNIT_INFO_CLIENT_ERROR);
            notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
            return null;
        }
        if (!unitInfoResponse.isSuccessful()) {
            data.putString("desc", DraririaDescription.UNIT_INFO_SERVER_ERROR);
            notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
            Logger.info("Server response failed.");
            return null;
        }
        UnitInfo info = (UnitInfo) unitInfoResponse.body();
        if (!info.isActive()) {
            data.putString("desc", DraririaDescription.UNIT_INFO_INACTIVE);
            notifyLoadFailed(unitId, DraririaError.SERVER_SETTING_ERROR, data);
            return null;
        }
        if (!info.isLive()) {
            data.putString("desc", DraririaDescription.UNIT_INFO_IS_NOT_LIVE);
            notifyLoadFailed(unitId, DraririaError.SERVER_SETTING_ERROR, data);
            return null;
        }
        return info;
    }

    /**
     * Checks run in order: HTTP 401, non-success or empty body, inactive, not live, time-limited,
     * and no instances. Each one reports and returns null; an empty unit is reported as no fill,
     * not as a failure.
     */
    private UnitInfo parseUnitInfo(String unitId, Response response) {
        Bundle data = new Bundle();
        if (response.code() == 401) {
            Logger.info("Initialize failed.");
            data.putString("desc", DraririaDescription.UNIT_INFO_CLIENT_ERROR);
            notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
            return null;
        }

        if (!response.isSuccessful() || response.body() == null) {
            if (response.body() == null) {
                Logger.info("Server response body is null.");
            } else {
                Logger.info("Server response failed.");
            }
            data.putString("desc", DraririaDescription.UNIT_INFO_SERVER_ERROR);
            notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, data);
            return null;
        }

        UnitInfo instance = (UnitInfo) response.body();
        if (!instance.isActive()) {
            data.putString("desc", DraririaDescription.UNIT_INFO_INACTIVE);
            notifyLoadFailed(unitId, DraririaError.SERVER_SETTING_ERROR, data);
            return null;
        }
        if (!instance.isLive()) {
            data.putString("desc", DraririaDescription.UNIT_INFO_IS_NOT_LIVE);
            notifyLoadFailed(unitId, DraririaError.SERVER_SETTING_ERROR, data);
            return null;
        }
        if (instance.isTimeLimited()) {
            data.putString("desc", DraririaDescription.TIME_LIMIT);
            notifyLoadFailed(unitId, DraririaError.TIME_LIMIT, data);
            return null;
        }
        if ((instance.getWaterfallInstances() == null || instance.getWaterfallInstances().isEmpty())
                && (instance.getBiddingInstances() == null || instance.getBiddingInstances().isEmpty())) {
            data.putString("desc", DraririaDescription.NO_FILL);
            notifyNoFill(unitId, new DraririaError.Builder()
                    .xb3TraceId(instance.getXb3TraceId())
                    .build(DraririaError.NO_FILL), data);
            return null;
        }
        return instance;
    }

    /**
     * Public. It always empties the fills, the waterfall queue and both unit ids. Preload state,
     * unit info, adapter preloading flags and the bidding queue are cleared only while a preload
     * with cached preload info is running.
     */
    public void reset() {
        if (preloading && preloadUnitInfo != null) {
            preloadUnitInfo = null;
            if (unitInfo != null) {
                resetAdapterPreloading();
                unitInfo = null;
            }
            preloading = false;
            loadStarted = false;
            loadInFlight = false;
            biddingQueue.clear();
        }
        waterfallQueue.clear();
        waterfallAvailable.clear();
        offerwallAvailable.clear();
        currentUnitId = "";
        waterfallUnitId = "";
    }

    /**
     * Clears the preloading flag on each adapter. Putting it back under the same key keeps the
     * map's size unchanged during iteration.
     */
    private void resetAdapterPreloading() {
        for (AbsMediationRewardedVideoAdAdapter adapter : (Collection<AbsMediationRewardedVideoAdAdapter>) adapters.values()) {
            adapter.setPreloading(false);
            adapters.put(adapter.getName(), adapter);
        }
    }

    /**
     * Receives offerwall rewarded-video info after each fetch, or null when the fetch fails or
     * returns an empty body.
     */
    public interface OfferwallRvInfoListener {
        void onOfferwallRvInfo(OfferwallRVInfo info);
    }

    /**
     * Receives the request trace id when it is set, and the outcome of each ad-event completion
     * request.
     */
    public interface ReportListener {
        void onRequestTraceId(String requestTrackerId);

        void onReportRequest(final String unitId, final int responseCode, final int responseResultCode, final String responseError);
    }
}
