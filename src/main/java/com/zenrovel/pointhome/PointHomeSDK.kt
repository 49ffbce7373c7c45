package com.zenrovel.pointhome

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenrovel.pointhome.core.network.Settings
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.deviceAndroidID
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import java.util.WeakHashMap

object PointHomeSDK {

    private const val TAG = "[PointHomeSDK]"

    const val versionName: String = "2.0.0"
    const val versionCode: String = "1"
    internal lateinit var appContext: Context
    /**
     * The getter throws until appContext has been set. Because a Kotlin lazy does not cache a
     * thrown exception, a read that fails before initializer runs will retry on the next access
     * instead of failing forever.
     */
    internal val androidID: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if (PointHomeSDK::appContext.isInitialized.not()) throw IllegalStateException("get androidID Fail. appContext is not initialized")
        appContext.deviceAndroidID()
    }
    internal var appID = ""
    internal var appSecret = ""
    internal var namValue: Boolean = false
        private set
    internal var setDevelopMode: Boolean = false
        private set
    internal var logTraceValue: Boolean = false
        private set
    internal var widgetCustomData: String = ""
    internal var caller: CallResource? = null

    interface InitializationListener {
        fun onFailure(error: Throwable)

        fun onSuccess()
    }

    internal var ServiceAbleListener: IServiceAbleListener? = null

    internal var cashExchangeListener: ICashExchangeListener? = null

    private var systemEventListener: ISystemEventListener? = null

    private var iFrameEventListener: IFrameEventListener? = null

    private var lifecycleCallbacksApplication: Application? = null

    @JvmStatic
    @JvmOverloads
    fun initializer(application: Application?, appID: String = "", appSecret: String = "", listener: InitializationListener? = null) {
        // The secret is masked in the log, and an empty secret logs as empty, so the log only
        // shows whether one was given.
        LogTracer.d { "$TAG initializer called with appID=$appID, appSecret=${if (appSecret.isNotEmpty()) "******" else ""}" }
        // A null application fails before any credentials are stored, so earlier appID and
        // appSecret values stay in place.
        if (application == null) {
            LogTracer.e { "$TAG initializer failed: application is null" }
            listener?.onFailure(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            return
        }

        // Calling with both values empty keeps the previously stored credentials. If only one
        // value is non-empty, both are overwritten, so the empty one clears its stored value.
        if (appID.isNotEmpty() || appSecret.isNotEmpty()) {
            this@PointHomeSDK.appID = appID
            this@PointHomeSDK.appSecret = appSecret
            LogTracer.d { "$TAG App credentials set" }
        }

        // appContext is assigned before the other steps, so it stays set and AndroidID stays
        // usable even when a later step throws.
        try {
            // initialize appContext
            this@PointHomeSDK.appContext = application
            LogTracer.d { "$TAG appContext initialized" }

            // apply properties
            Settings.retrieveProperties(application)
            LogTracer.d { "$TAG Properties retrieved" }

            // set activity lifecycle callback globally
            if (lifecycleCallbacksApplication !== application) {
                application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
                lifecycleCallbacksApplication = application
                LogTracer.d { "$TAG ActivityLifecycleCallbacks registered" }
            }

            listener?.onSuccess()
            LogTracer.d { "$TAG initializer success callback invoked" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG initializer Exception: $e" }
            listener?.onFailure(e)
        }
    }

    @JvmStatic
    fun setNamMode(namValue: Boolean): PointHomeSDK {
        LogTracer.d { "$TAG sNamMode set to $namValue" }
        this@PointHomeSDK.namValue = namValue
        return this@PointHomeSDK
    }

    @JvmStatic
    fun setCashExchangeListener(listener: ICashExchangeListener) {
        LogTracer.d { "$TAG CashExchangeListener set" }
        cashExchangeListener = listener
    }

    @JvmStatic
    fun setSystemEventListener(listener: ISystemEventListener?) {
        LogTracer.d { "$TAG SystemEventListener set" }
        systemEventListener = listener
    }

    @JvmStatic
    fun setServiceAbleListener(listener: IServiceAbleListener?) {
        LogTracer.d { "$TAG ServiceAbleListener set" }
        ServiceAbleListener = listener
    }

    @JvmStatic
    fun setIFrameEventListener(listener: IFrameEventListener) {
        LogTracer.d { "$TAG IFrameEventListener set" }
        iFrameEventListener = listener
    }

    @JvmStatic
    fun setDevelopMode(isDev: Boolean): PointHomeSDK {
        LogTracer.d { "$TAG DevelopMode set to $isDev" }
        setDevelopMode = isDev
        return this@PointHomeSDK
    }

    @JvmStatic
    fun setLogTrace(logTraceValue: Boolean): PointHomeSDK {
        LogTracer.d { "$TAG LogTrace usage set to $logTraceValue" }
        this@PointHomeSDK.logTraceValue = logTraceValue
        return this@PointHomeSDK
    }

    /**
     * Requests the service ability state from the host application via the registered listener.
     */
    fun requestServiceAble(userKey: String, callback: (isServiceable: Boolean, message: String?) -> Unit) {
        LogTracer.d { "$TAG requestServiceAble called with userKey=$userKey, listener is null? : ${ServiceAbleListener == null}" }
        // With no listener set, the callback is never invoked, so the caller gets no answer at all
        // rather than a false result.
        ServiceAbleListener?.serviceAbleEvent(userKey = userKey, callback = callback)
    }

    /**
     * Forwards a web cash-exchange request to the host application's [ICashExchangeListener] implementation.
     */
    internal fun webRequestExchange(transactionID: String, onCompleted: (String) -> Unit) {
        LogTracer.d { "$TAG webRequestExchange called with transactionID=$transactionID, listener is null? : ${cashExchangeListener == null}" }
        // With no listener set, onCompleted is never called.
        cashExchangeListener?.onRequestExchange(transactionID = transactionID, onCompleted = onCompleted)
    }

    /**
     * Forwards a web system event to the host application's [ISystemEventListener] implementation.
     */
    internal fun webRequestSystemEvent(event: String) {
        LogTracer.d { "$TAG webRequestSystemEvent called with event=$event, listener is null? : ${systemEventListener == null}" }
        systemEventListener?.onSystemEvent(event)
    }

    /**
     * Forwards an iframe event to the host application's [IFrameEventListener] implementation.
     */
    internal fun webRequestIframeEvent(event: String) {
        LogTracer.d { "$TAG webRequestIframeEvent called with event=$event, listener is null? : ${iFrameEventListener == null}" }
        iFrameEventListener?.onIFrameEvent(event)
    }


    /**
     * Call sources, stored in [caller].
     */
    enum class CallResource {
        BUTTON,
        NATIVE,
        IFRAME,
        WEB,
    }

    /**
     * Internal event types for lifecycle tracking.
     * Used to notify observers registered via [SdkLifecycleObserver] about specific phases
     * of an Activity's lifecycle (e.g., Created, Started, Destroyed).
     */
    enum class LifecycleEvent {
        ON_CREATED,
        ON_STARTED,
        ON_RESUMED,
        ON_PAUSED,
        ON_STOPPED,
        ON_SAVE_INSTANCE_STATE,
        ON_DESTROYED
    }

    /**
     * Internal observer interface for lifecycle events.
     *
     * Components that need to respond to Activity lifecycle changes
     * can implement this interface and register via [register]/[unregister].
     */
    fun interface SdkLifecycleObserver {
        /**
         * Called when the Activity's lifecycle changes.
         *
         * @param event One of the [LifecycleEvent] values representing the current lifecycle phase.
         */
        fun onLifecycleEvent(event: LifecycleEvent)
    }

    /**
     * Keys are held weakly, so an Activity that never unregisters does not stay reachable through
     * this map. WeakHashMap is not thread-safe, which is why register and unregister are
     * synchronized.
     */
    private val registry = WeakHashMap<Activity, MutableList<SdkLifecycleObserver>>()

    /**
     * Returns a copy, so observers can register or unregister while a caller iterates the result.
     * An unknown activity yields an empty list.
     */
    internal fun getSdkObservers(activity: Activity): List<SdkLifecycleObserver> {
        return registry[activity]?.toList() ?: emptyList()
    }

    /**
     * Registers a [SdkLifecycleObserver] for the given [Activity].
     *
     * Multiple observers can be registered for the same Activity; they are kept in order of registration.
     */
    @Synchronized
    internal fun register(activity: Activity, sdkObserver: SdkLifecycleObserver) {
        LogTracer.d {
            "$TAG Registering SdkLifecycleObserver for activity=${activity.localClassName}"
        }
        // The list is created on the first registration for an activity. The same observer can be
        // added twice and is then returned twice.
        val list = registry.getOrPut(activity) { mutableListOf() }
        list.add(sdkObserver)
        LogTracer.d {
            "$TAG Current observers count for activity=${activity.localClassName}: ${list.size}"
        }
    }

    /**
     * Unregisters a previously registered [SdkLifecycleObserver] for the given [Activity].
     *
     * If no observers remain for that Activity, its entry in the registry is removed.
     */
    @Synchronized
    internal fun unregister(activity: Activity, sdkObserver: SdkLifecycleObserver) {
        LogTracer.d {
            "$TAG Unregistering SdkLifecycleObserver for activity=${activity.localClassName}"
        }
        // MutableList.remove drops only the first matching entry, so an observer added twice must
        // be unregistered twice.
        registry[activity]?.remove(sdkObserver)
        // The entry is dropped once its list is empty, so the map never keeps empty lists.
        if (registry[activity]?.isEmpty() == true) {
            registry.remove(activity)
            LogTracer.d {
                "$TAG Removed all observers for activity=${activity.localClassName}"
            }
        }
    }

    /**
     * The host application implements this interface and passes the instance
     * via [setCashExchangeListener] to handle cash exchange (point redemption)
     * requests initiated from the PointHome SDK's web content (WebView).
     */
    fun interface ICashExchangeListener {

        /**
         * Called by the SDK when the user initiates a cash exchange from the web content.
         *
         * @param transactionID The transaction identifier.
         * @param onCompleted   Completion callback receiving the result string.
         */
        fun onRequestExchange(transactionID: String, onCompleted: (resultJson: String) -> Unit)
    }

    interface ISystemEventListener {
        /**
         * Called by the SDK when a system-level event occurs in the web content.
         *
         * @param event The event string.
         */
        fun onSystemEvent(event: String)
    }

    fun interface IFrameEventListener {
        /**
         * Called by the SDK when an iFrame-related event occurs in the web content.
         *
         * @param event The event string.
         */
        fun onIFrameEvent(event: String)
    }

    fun interface IServiceAbleListener {

        /**
         * Called by the SDK when service ability status needs to be checked.
         *
         * The host application determines whether the given user is eligible for
         * PointHome services and reports the result via [callback].
         *
         * @param userKey  The user identifier.
         * @param callback Callback to deliver the service ability result.
         */
        fun serviceAbleEvent(userKey: String, callback: (isServiceable: Boolean, message: String?) -> Unit)
    }

}
