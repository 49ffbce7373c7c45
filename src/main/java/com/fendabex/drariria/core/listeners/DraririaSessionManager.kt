/*
 * Manages one authenticated session against two REST back ends, a main service and an ad-event
 * service, each with its own NRest client configured once at construction. Callers start a session
 * with initialize and then send requests through executeAsync, which holds them in a queue while a
 * session init runs and resends a request once after a 401 by starting a new init. The init runs
 * on the IO scope: it reads the device id and package name on the main dispatcher, signs a guid
 * from the credentials, makes a blocking session-init call and stores the returned bearer token,
 * which the connection interceptor adds to every later request. When the init ends, whether it
 * succeeded or failed, it clears the initializing flag, calls the listener and drains the pending
 * queue on the main dispatcher. The companion exposes a lazily built shared instance and service
 * getters that reset each client's base URL on every read.
 */
package com.fendabex.drariria.core.listeners

import android.content.Context
import android.text.TextUtils
import com.fendabex.drariria.core.DraririaCore
import com.fendabex.drariria.core.common.CrashReporter
import com.fendabex.drariria.core.common.DeviceInfo2
import com.fendabex.drariria.core.common.IdentifierResolver
import com.fendabex.drariria.core.common.Logger
import com.fendabex.drariria.core.common.Signer
import com.fendabex.drariria.core.model.SessionInit
import com.fendabex.drariria.core.network.AdEventService
import com.fendabex.drariria.core.network.DraririaService
import com.fendabex.drariria.core.report.InstantReportQueue
import com.fendabex.drariria.core.util.DevUtils
import com.fendabex.drariria.listener.DraririaInitializeListener
import com.fendabex.drariria.util.Utils
import com.fendabex.drariria.util.nrest.Callback
import com.fendabex.drariria.util.nrest.Executor
import com.fendabex.drariria.util.nrest.NRest
import com.fendabex.drariria.util.nrest.Response
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers can be passed in; the defaults run network work on IO and listener callbacks
 * and queue draining on Main, and the SupervisorJob keeps one failed init coroutine from
 * cancelling the scope for later ones.
 */
class DraririaSessionManager(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * Client for the main service; this class sets its mediaId, udid, adid, userId and
     * offerwallGuid default headers.
     */
    private val draririaRest = NRest()
    private val adEventRest = NRest()
    private lateinit var draririaService: DraririaService
    private lateinit var adEventService: AdEventService

    /**
     * Credentials kept from initialize so that initIfCredentialsStored and 401 retries can restart
     * a session; both stay empty until initialize runs.
     */
    private var mediaId: String = ""
    private var mediaSecret: String = ""

    /**
     * Set once per init to the adid value that is signed into the guid.
     */
    private var _adid = ""
    val adid: String
        get() = _adid
    // Preset session-init executor; when null a new sessionInit call is built
    private var executor: Executor? = null
    /**
     * Volatile because it is written from the caller's thread and the main dispatcher and read by
     * callers on any thread; while it is true, executeAsync queues requests instead of sending
     * them.
     */
    @Volatile private var sessionInitializing = false
    /**
     * Set true after a successful init, then cleared again unless the server marks this media as a
     * child media and the core's childMedia value is not "NO".
     */
    private var _isVerified = false
    val isVerified: Boolean
        get() = _isVerified

    private var _isUseVideo = false
    val isUseVideo2: Boolean
        get() = _isUseVideo
    private var _isUseRi = false

    private var _isOfferwallV2 = false
    val isOfferwallV2: Boolean
        get() = _isOfferwallV2

    /**
     * Timestamp string from the latest init, which is part of the signed text.
     */
    private var _sessionKey: String? = null
    val sessionKey2: String?
        get() = _sessionKey
    private var _offerwallGuid: String? = null

    private var _adEventAuth: String? = null

    /**
     * Bearer token from the last successful init; the connection interceptor reads it on each
     * request, and executeAsync treats an empty value as having no session.
     */
    private var _authHeader: String? = null
    val authHeader: String?
        get() = _authHeader

    val adEventAuth: String?
        get() = _adEventAuth

    val offerwallGuid: String?
        get() = _offerwallGuid

    /**
     * Holds requests and retries waiting for a running init; it is concurrent because callers add
     * to it from any thread while the main dispatcher drains it.
     */
    private val pendingAfterInit = ConcurrentLinkedQueue<Runnable>()

    /**
     * Both clients and their service proxies are set up here, so the lateinit services are ready
     * before any method runs.
     */
    init {
        configureRest(draririaRest, ServerType.DRARIRIA)
        configureRest(adEventRest, ServerType.AD_EVENT)
    }

    /**
     * Restarts a session with the credentials saved by initialize, and does nothing and returns
     * false when the core context is null or either credential is empty. A true result only means
     * an init was launched, not that it succeeded.
     */
    fun initIfCredentialsStored(): Boolean {
        if (DraririaCore.getInstance().context != null && !TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(mediaSecret)) {
            val context = DraririaCore.getInstance().context
            startSessionInit(context, mediaId, mediaSecret, null)
            return true
        }
        return false
    }

    /**
     * Only adds a request header on the main client; the offerwallGuid property keeps the value
     * signed during init.
     */
    fun setOfferwallGuid(offerwallGuid: String) {
        draririaRest.addDefaultHeader("offerwallGuid", offerwallGuid)
    }

    private fun setUserId(userId: String) {
        draririaRest.addDefaultHeader("userId", userId)
    }

    /**
     * Stores the token with a Bearer prefix for the adEventAuth getter; the connection
     * interceptors read authHeader, not this value.
     */
    fun setAdEventAuth(s: String) {
        Logger.d("setAdEventAuth")
        _adEventAuth = "Bearer $s"
    }


    /**
     * Saves the credentials before launching the init so later restarts reuse them; the listener
     * is called on the main dispatcher with the init result.
     */
    fun initialize(
        context: Context,
        mediaId: String,
        mediaSecret: String,
        listener: DraririaInitializeListener?
    ) {
        this.mediaId = mediaId
        this.mediaSecret = mediaSecret
        startSessionInit(context, mediaId, mediaSecret, listener)
    }

    fun setUserIdForUnit(unitId: String) {
        val userId: String = DraririaCore.getInstance().getFullUserIdWithoutCallbackTag(unitId)
        setUserId(userId)
    }

    /**
     * The dev-mode check and the header setup run once per client at construction, while the
     * interceptor closure reads authHeader per connection, so a token set by a later init applies
     * to every request opened afterwards.
     */
    private fun configureRest(rest: NRest, server: ServerType) {
        rest.setShowDebugLog(true)
        when (server) {
            ServerType.DRARIRIA -> {
                if (DevUtils.checkDevServerModeSetting()) {
                    rest.setBaseUrl("https://edge-dev.drariria.com")
                } else {
                    rest.setBaseUrl("https://edge.drariria.com")
                }
            }
            ServerType.AD_EVENT -> {
                if (DevUtils.checkDevServerModeSetting()) {
                    rest.setBaseUrl("https://adevent-roulette-api-dev.drariria.com")
                } else {
                    rest.setBaseUrl("https://adevent-roulette-api.drariria.com")
                }
            }
        }
        // Requests are sent form-encoded, while response bodies are parsed from JSON into the
        // requested class.
        rest.addDefaultHeader("Content-Type", "application/x-www-form-urlencoded")
        rest.setBodyConverter { clazz, json -> Utils.getNson().fromJson(json, clazz) }
        rest.setConnectionInterceptor { connection ->
            if (!TextUtils.isEmpty(authHeader)) {
                connection.setRequestProperty("Authorization", authHeader)
            }
            if (DraririaCore.getInstance().appContext != null) {
                val userAgent = Utils.getUserAgent(DraririaCore.getInstance().appContext)
                // The user agent is sent in its JSON-encoded form, not as the raw value.
                connection.setRequestProperty("user-agent", Utils.getNson().toJson(userAgent))
            }
        }

        when (server) {
            ServerType.DRARIRIA -> {
                draririaService = rest.create(DraririaService::class.java)
            }
            ServerType.AD_EVENT -> {
                // For AD_EVENT the rest parameter is adEventRest, so both refer to the same
                // client.
                adEventService = adEventRest.create(AdEventService::class.java)
            }
        }
    }

    fun setAdid(adid: String) {
        draririaRest.addDefaultHeader("adid", adid)
    }

    /**
     * Wraps a callback so that a 401 starts a new session init (or waits for a running one) and,
     * once that finishes, sends the same request again with the unwrapped callback, so the resent
     * request cannot trigger another init. The original callback still receives the 401 response
     * at once.
     */
    private fun AuthRetryCallback(originalCallback: Callback): Callback {
        return object : Callback {
            override fun onResponse(executor: Executor, response: Response) {
                // Only status 401 starts a retry; all other codes and every failure pass through
                // unchanged.
                if (response.code() == 401) {
                    // Locking the manager makes the check of sessionInitializing and the start of
                    // a new init one step, because startSessionInit sets the flag before
                    // returning, so two 401s handled here together start a single init.
                    synchronized(this@DraririaSessionManager) {
                        if (sessionInitializing) {
                            pendingAfterInit.add(Runnable { executor.executeAsync(originalCallback) })
                        } else {
                            val context = DraririaCore.getInstance().context
                            // The retry runs from the listener whatever the init result, so the
                            // request is resent even when the new init failed.
                            startSessionInit(
                                context,
                                mediaId,
                                mediaSecret,
                                DraririaInitializeListener { executor.executeAsync(originalCallback) }
                            )
                        }
                    }
                }
                originalCallback.onResponse(executor, response)
            }

            override fun onFailure(executor: Executor, t: Throwable) {
                originalCallback.onFailure(executor, t)
            }
        }
    }


    /**
     * There are three cases: during an init the request waits in the queue; with no token it waits
     * and a new init starts; otherwise it is sent with the 401 retry wrapper. Queued requests
     * later run with the plain callback, so a 401 on them reaches the caller without another init.
     */
    fun executeAsync(executor: Executor, callback: Callback) {
        val wrappedCallback = AuthRetryCallback(callback)
        if (sessionInitializing) {
            pendingAfterInit.add(Runnable { executor.executeAsync(callback) })
            return
        }

        if (TextUtils.isEmpty(_authHeader)) {
            pendingAfterInit.add(Runnable { executor.executeAsync(callback) })
            val context = DraririaCore.getInstance().context
            startSessionInit(context, mediaId, mediaSecret, null)
            return
        }

        executor.executeAsync(wrappedCallback)
    }


    private fun startSessionInit(
        context: Context,
        mediaId: String,
        mediaSecret: String,
        listener: DraririaInitializeListener?
    ) {
        // Set on the caller's thread before the coroutine starts, so requests that arrive in
        // between are already queued.
        sessionInitializing = true
        // Captured by the coroutine and passed to the listener at the end; it stays false on the
        // early exit and on every failed or skipped call.
        var success = false
        scope.launch {
            var tmpAdid = ""
            var packageName =""
            // Context reads run on the main dispatcher; if they throw, the crash reporter receives
            // the exception and both values stay empty, which the next check turns into a failed
            // init.
            withContext(mainDispatcher) {
                try {
                    tmpAdid = DeviceInfo2.getAdvertisingId(context)
                    packageName = context.packageName
                } catch (e: Exception) {
                    val exceptionAsString = StringWriter()
                    e.printStackTrace(PrintWriter(exceptionAsString))
                    Logger.w("context is null\n$exceptionAsString")

                    val reporter: CrashReporter = CrashReporter.getInstance(Thread.getDefaultUncaughtExceptionHandler())
                    reporter.uncaughtException(Thread.currentThread(), e)
                    return@withContext
                }
            }
            // Without a device id or package name no session can be started
            if (TextUtils.isEmpty(tmpAdid) || TextUtils.isEmpty(packageName)) {
                // This early exit still clears the flag and drains the queue, so waiting requests
                // run instead of staying parked.
                withContext(mainDispatcher) {
                    sessionInitializing = false
                    listener?.onInitialized(false)
                    while (true) { val pending = pendingAfterInit.poll() ?: break; pending.run() }
                }
                return@launch
            }

            // In dev init mode a configured package name replaces the app's own, unless that name
            // is empty.
            if(DevUtils.checkDevServerInitSetting()) {
                val devPackageName = DevUtils.getPackageName()
                if(!TextUtils.isEmpty(devPackageName)) packageName = devPackageName
            }

            //reset adid
            var googleAdid = "00000000-0000-0000-0000-000000000000"

            if (TextUtils.isEmpty(googleAdid)) Logger.w("google adid is empty")

            //set adid & userId
            draririaRest.addDefaultHeader("mediaId", mediaId)
            // These headers are set on the main client before the call is made, so the
            // session-init request itself carries them.
            draririaRest.addDefaultHeader("udid", tmpAdid)
            draririaRest.addDefaultHeader("adid", googleAdid)
            DraririaCore.getInstance().setUdid(tmpAdid)
            DraririaCore.getInstance().setAdid(googleAdid)

            val userId: String = DraririaCore.getInstance().getFullUserIdWithoutCallbackTag("")
            setUserId(userId)

            //generate offerwallGuid
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            // Formats the current local time as 14 digits from year down to seconds; it is stored
            // before plainText is built because the text reads it back through sessionKey2.
            val sessionKey = sdf.format(Date())
            _sessionKey = sessionKey

            // Colon-joined text signed with the media secret; with mediaId m1, udid u1, adid a1
            // and key k it reads m1:u1:a1:k.
            val plainText: String =
                String.format(
                    "%s:%s:%s:%s",
                    mediaId,
                    tmpAdid,
                    googleAdid,
                    sessionKey2
                )

            _adid = googleAdid

            // A failed signature is only logged, and the check below decides from the guid field
            // whether the call is made.
            try {
                _offerwallGuid = Signer.sign(mediaSecret, plainText)
            } catch (e: Throwable) {
                Logger.e("generating signature failed: ", e)
            }

            // With no guid the server is not called, success stays false and the session-reset
            // flag is left as it was.
            if (!TextUtils.isEmpty(_offerwallGuid)) {
                //api call
                val executor: Executor
                // A preset executor is reused as it is, with the arguments it was built with,
                // instead of a call built from this init's values.
                executor = if (this@DraririaSessionManager.executor != null) {
                    this@DraririaSessionManager.executor!!
                } else {
                    DraririaSessionManager.draririaService.sessionInit(
                        mediaId,
                        tmpAdid,
                        googleAdid,
                        sessionKey2,
                        _offerwallGuid,
                        packageName
                    )
                }
                try {
                    // execute blocks this IO coroutine until the response arrives; the token is
                    // stored only when the status is successful.
                    val response = executor.execute()
                    if (response.isSuccessful) {
                        val sessionInit = response.body() as SessionInit
                        _authHeader = "Bearer " + sessionInit.sessionKey

                        //set result
                        _isVerified = true
                        _isUseVideo = sessionInit.isUseVideo
                        _isUseRi = sessionInit.isUseRi
                        // Only version 2 counts, so 1 or 3 both give false.
                        _isOfferwallV2 = sessionInit.offerwallVersion == 2
                        // A child media with childMedia "NO" ends unverified with a resolved id; a
                        // child media with any other childMedia value stays verified and keeps the
                        // current adid; a non-child media ends unverified with a resolved id.
                        if (sessionInit.isChildMedia) {
                            if ("NO" == DraririaCore.getInstance().childMedia) {
                                _isVerified = false
                                googleAdid = IdentifierResolver.resolve(context)
                            }
                        } else {
                            _isVerified = false
                            googleAdid = IdentifierResolver.resolve(context)
                        }
                        // The adid header and the core are updated whichever branch ran, after the
                        // session-init call has already used the earlier value.
                        setAdid(googleAdid)
                        DraririaCore.getInstance().setAdid(googleAdid)

                        InstantReportQueue.getInstance().logEvent("successInit", null)

                        // A successful init clears any session-reset flag, while a failed status
                        // or an exception below sets it.
                        success = true
                        if (DraririaCore.getInstance().isSessionReset()) DraririaCore.getInstance()
                            .setSessionReset(false)
                    } else {
                        DraririaCore.getInstance().setSessionReset(true)
                        Logger.w("sessionInit is failed: " + response.errorBody())
                    }
                } catch (e: Exception) {
                    DraririaCore.getInstance().setSessionReset(true)
                    Logger.e("sessionInit onFailure: ", e)
                }
            }
            //run pending callbacks
            withContext(mainDispatcher) {
                // The flag is cleared before the listener and the queue run, so requests they send
                // go out directly instead of being queued again.
                sessionInitializing = false
                listener?.onInitialized(success)
                while (true) { val pending = pendingAfterInit.poll() ?: break; pending.run() }
            }
        }
    }

    /**
     * Has no effect in dev mode. Reading draririaService also resets this choice.
     */
    fun useCloudflareEndpoint(use: Boolean) {
        if (DevUtils.checkDevServerModeSetting()) return
        if (use) {
            draririaRest.setBaseUrl("https://edge-cf.drariria.com")
        } else {
            draririaRest.setBaseUrl("https://edge.drariria.com")
        }
    }

    /**
     * True only for the default main host; the alternate host and the dev host both give false.
     */
    val isProductionServer: Boolean
        get() = draririaRest.baseUrl == "https://edge.drariria.com"

    val baseUrl2: String
        get() = draririaRest.baseUrl

    /**
     * The JVM builds the instance on the holder's first access, which gives one shared manager.
     */
    private object SingletonHolder {
        private val instance = DraririaSessionManager()

        fun getInstance(): DraririaSessionManager {
            return instance
        }
    }

    companion object {
        @JvmStatic
        val instance: DraririaSessionManager
            get() = SingletonHolder.getInstance()

        @JvmStatic
        val draririaService: DraririaService
            get() {
                // The dev-mode setting is reread on each access, so a change made after
                // construction takes effect on the next read.
                if (DevUtils.checkDevServerModeSetting()) {
                    instance.draririaRest.setBaseUrl("https://edge-dev.drariria.com")
                } else {
                    instance.draririaRest.setBaseUrl("https://edge.drariria.com")
                }
                return instance.draririaService
            }

        @JvmStatic
        val adEventService: AdEventService
            get() {
                // The ad-event client gets the same per-read reset, following the current dev-mode
                // setting.
                if (DevUtils.checkDevServerModeSetting()) {
                    instance.adEventRest.setBaseUrl("https://adevent-roulette-api-dev.drariria.com")
                } else {
                    instance.adEventRest.setBaseUrl("https://adevent-roulette-api.drariria.com")
                }
                return instance.adEventService
            }
    }
}
