/*
 * Drives one waterfall mediation. It gets an ad call response either from a network request
 * (requestAdCall) or handed in directly (startWithResponse), queues the response's slots, and
 * polls them one at a time, turning each into an adapter instance chosen by matching registered
 * adapter classes against the slot's codes. A start method must run first, since it sets the
 * listener, product type, adapter classes and exclusions that picking reads. After a response only
 * the first slot is picked here; later slots are tried only when pickNextAdOrFail is called again.
 * A main-looper timeout races the whole flow, cancel tears it down, and each state change is sent
 * to AdLoader tracking, appended to mediationLogs and forwarded to the optional log listener.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.naver.ads.NasLogger
import com.naver.ads.deferred.CancellationTokenSource
import com.naver.ads.deferred.DeferredCompletionSource
import com.naver.ads.deferred.Deferrer
import com.naver.ads.network.Caller
import com.naver.ads.network.CallerState
import com.naver.ads.network.RequestException
import com.naver.ads.network.Response
import com.naver.ads.network.UnmarshallException
import com.naver.ads.network.raw.HttpRequest
import com.naver.ads.util.OneTimeAction
import com.naver.ads.util.Validate
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.provider.GfpAdAdapter
import com.naver.gfpsdk.provider.Provider
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.CancellationException

/**
 * T bounds the adapter classes that can be picked; createAdapter instantiates one reflectively and
 * returns it as T. context and adParam are passed unchanged into every adapter built.
 */
internal class MediationProcessor<T : GfpAdAdapter>(
    private val context: Context,
    private val adParam: AdParam
) {
    internal companion object {
        /**
         * Shared message for two cases: the no-fill case of an exhausted queue, and the init error
         * raised when a response carries no ads.
         */
        const val EMPTY_ADS_MESSAGE = "Ads is empty."
        private val LOG_TAG = "d1"

        /**
         * Determines if the specified adapter class matches the provided parameters.
         *
         * @param clazz The class of the adapter to match.
         * @param renderType The render type of the ad.
         * @param creativeType The creative type of the ad.
         * @param productType The product type of the ad.
         * @param subRenderType The sub render type of the ad.
         * @return `true` if the adapter class matches the provider's parameters, `false` otherwise.
         */
        private fun matchesAdapterClass(
            clazz: Class<out GfpAdAdapter>,
            renderType: AdNetwork,
            creativeType: RenderType,
            productType: AdFormat,
            subRenderType: NativeAdType
        ): Boolean {
            // A class with no registered provider yields null here, which matchesProvider treats
            // as no match.
            val provider = ResolvedAd.providers.findByAdapter(clazz)
            return matchesProvider(provider, renderType, creativeType, productType, subRenderType)
        }

        /**
         * Determines if the specified provider matches the provided parameters.
         *
         * @param provider Provider to check
         * @param renderType The render type of the ad.
         * @param creativeType The creative type of the ad.
         * @param productType The product type of the ad.
         * @param subRenderType The sub render type of the ad.
         * @return `true` if the provider matches the given parameters, `false` otherwise.
         */
        private fun matchesProvider(
            provider: Provider?,
            renderType: AdNetwork,
            creativeType: RenderType,
            productType: AdFormat,
            subRenderType: NativeAdType
        ): Boolean {
            // Compare the provider's parameters against the provided parameters.
            return provider?.let { provider ->
                renderType in provider.renderType
                        && creativeType in provider.creativeType
                        && provider.productType == productType
                        && provider.renderSubType == subRenderType
            } ?: false
        }
    }

    /**
     * Required by pickAdapter; while it is null every pick fails with "Invalid product type.". Set
     * by the start methods or by setProductType.
     */
    private var productType: AdFormat? = null
    private var mediationListener: AdapterPickListener<T>? = null
    /**
     * Wall-clock millis at which a start method began; null until then, in which case the
     * timeout's response time falls back to 0.
     */
    private var adCallStartTime: Long? = null
    private var adCallTracking: EventTracking? = null
    private var eventReporter: EventLogSender? = null
    /**
     * Milliseconds between start and a non-empty response. It stays 0 until such a response
     * arrives, and trackMediationState omits it while 0.
     */
    private var adCallResTime = 0L
    private var mediationLogListener: MediationEventListener? = null
    /**
     * FIFO of slots from the latest non-empty response. Each pick polls one off the head, and a
     * new response replaces the whole content.
     */
    private val adQueue: Queue<Slot> = LinkedList()
    /**
     * One Bundle instance shared with every adapter built and filled from the response; cancel
     * clears it, so adapters holding it see it emptied.
     */
    private val payload = Bundle()
    /**
     * Accumulates every mediation event recorded by this processor, in the order they occur.
     */
    private val mediationLogs: MutableList<AdEvents2.BaseEvent> = mutableListOf()
    /**
     * The token from this source guards responseDeferred and adCaller; cancel fires it only while
     * the caller is unfinished.
     */
    private val cancellationSource = CancellationTokenSource()
    private val cancellationToken = cancellationSource.token
    private val responseDeferred = DeferredCompletionSource<Bundle>(cancellationToken)

    /**
     * Starts empty and is replaced by the validated set in a start method; createAdapter searches
     * only this set.
     */
    private var adapterClasses: Set<Class<out T>>

    /**
     * Render types that createAdapter refuses outright. The start methods default it to the render
     * types of configured but unregistered providers.
     */
    private var excludedRenderTypes: Set<AdNetwork>

    val adCaller: ResponseCaller =
        RequestExecutor.create(adParam, responseDeferred.deferred, cancellationToken)

    /**
     * Backed by a main-looper Handler; each start method starts it with the request timeout, and
     * stopTimeout or cancel stops it.
     */
    val timeoutAction = OneTimeAction(Handler(Looper.getMainLooper()))

    init {
        adapterClasses = emptySet()
        excludedRenderTypes = emptySet()
    }

    /**
     * An empty queue means every slot has been tried, so this ends in a no-fill failure rather
     * than an internal error.
     */
    fun pickNextAdOrFail() {
        if (adQueue.isEmpty()) {
            reportMediationFailure(
                GfpError(
                    GfpErrorType.LOAD_NO_FILL_ERROR,
                    "GFP_NO_FILL",
                    EMPTY_ADS_MESSAGE
                )
            )
        } else {
            pickAdapter()
        }
    }

    /**
     * Tracks the cancel along with the current response time. It then cancels the token and
     * notifies the listener only if the caller has not finished, so a completed call is not
     * reported as cancelled.
     */
    fun cancel() {
        AdLoader.trackEvent(
            "mediationProcessor.cancel",
            mapOf(
                "productType" to productType?.value,
                "adUnitId" to adParam.adUnitId,
                "adCallResTime" to adCallResTime
            )
        )
        if (CallerState.FINISHED != adCaller.state) {
            cancellationSource.cancel()
            mediationListener?.onCancelledAdCall()
        }

        // Listeners and reporters are dropped after the notice above, so any later callback from
        // the caller or the timer reaches nobody; adapterClasses and exclusions stay set.
        adQueue.clear()
        timeoutAction.stop()
        payload.clear()
        mediationLogListener = null
        mediationListener = null
        adCallTracking = null
        eventReporter = null
    }

    /**
     * Unlike cancel, this only empties the queue; the next pickNextAdOrFail then reports no fill.
     */
    fun clearAds() {
        adQueue.clear()
    }

    fun setProductType(productType: AdFormat?) {
        this.productType = productType
    }

    fun setMediationListener(mediationListener: AdapterPickListener<T>?) {
        this.mediationListener = mediationListener
    }

    fun setAdCallTracking(adCallTracking: EventTracking?) {
        this.adCallTracking = adCallTracking
    }

    fun setEventReporter(eventReporter: EventLogSender?) {
        this.eventReporter = eventReporter
    }

    fun setAdapterClasses(adapterClasses: Set<Class<out T>>) {
        this.adapterClasses = adapterClasses
    }

    fun setExcludedRenderTypes(excludedRenderTypes: Set<AdNetwork>) {
        this.excludedRenderTypes = excludedRenderTypes
    }

    fun getProductType(): AdFormat? {
        return productType
    }

    fun getMediationListener(): AdapterPickListener<T>? {
        return mediationListener
    }

    fun getAdCallTracking(): EventTracking? {
        return adCallTracking
    }

    fun getEventReporter(): EventLogSender? {
        return eventReporter
    }

    /**
     * Returns the live Bundle, not a copy, so callers see and can change what adapters receive.
     */
    fun getExtras(): Bundle {
        return payload
    }

    fun getAdapterClasses(): Set<Class<out T>> {
        return adapterClasses
    }

    fun getExcludedRenderTypes(): Set<AdNetwork> {
        return excludedRenderTypes
    }

    @VisibleForTesting
    fun getAdQueue(): Queue<Slot> {
        return adQueue
    }

    /**
     * Polls one slot and validates it step by step; the first failing check aborts with an
     * internal error carrying that check's message. For example, a slot whose renderTypeCode
     * AdNetwork.fromCode cannot map ends with "Invalid render type.". A valid slot with EMPTY
     * render type is a no-fill; otherwise the built adapter goes to the listener.
     */
    @VisibleForTesting
    fun pickAdapter() {
        val ad: Slot
        val renderType: AdNetwork
        val creativeType: RenderType
        val curProductType: AdFormat
        val subRenderType: NativeAdType
        try {
            ad = Validate.checkNotNull(adQueue.poll(), "Ad is null.")
            logPickingAdapter(ad)
            // Created before the adInfo check, so a slot failing a later check still has a
            // reporter for handlePickError's load error. If poll returned null, the previous
            // reporter is kept.
            eventReporter = createEventReporter(ad)
            Validate.checkNotNull(ad.adInfo, "AdInfo is null.")
            renderType = Validate.checkNotNull(
                AdNetwork.fromCode(ad.renderTypeCode),
                "Invalid render type."
            )
            creativeType = Validate.checkNotNull(
                RenderType.fromCode(ad.creativeTypeCode),
                "Invalid creative type."
            )
            curProductType = Validate.checkNotNull(productType, "Invalid product type.")
            // The sub render type is read by name from the slot's sdkRequestInfo under
            // "c2sSubRenderType" and checked like the others, so a name NativeAdType.fromName
            // cannot map fails the pick.
            subRenderType = Validate.checkNotNull(
                NativeAdType.fromName(
                    ad.adInfo?.sdkRequestInfo?.get("c2sSubRenderType")
                ),
                "Invalid sub render type."
            )
        } catch (e: Exception) {
            handlePickError(
                GfpError(
                    GfpErrorType.INTERNAL_ERROR,
                    "GFP_RECEIVED_INVALID_PROPERTY",
                    e.message
                )
            )

            return
        }
        // EMPTY is a valid decoded value, so it is handled after validation as a no-fill rather
        // than as an error.
        if (AdNetwork.EMPTY == renderType) {
            handleEmptyRenderType()
        } else {
            // Only AdapterNotFoundException is caught here; any other exception from createAdapter
            // or from the listener reaches the caller of pickAdapter.
            try {
                mediationListener?.onPickedAdapter(
                    createAdapter(
                        context,
                        adParam,
                        ad,
                        renderType,
                        creativeType,
                        curProductType,
                        subRenderType,
                        eventReporter!!
                    )
                )
            } catch (e: AdapterNotFoundException) {
                NasLogger.w(LOG_TAG, e.message ?: "Not found adapter.")
                handlePickError(e.toGfpError())
            }
        }
    }

    /**
     * Records the error and reports it as a load error with zero response time and the ad call
     * response time. It then tells the listener the pick failed; it does not pick the next slot
     * itself.
     */
    @VisibleForTesting
    fun handlePickError(error: GfpError) {
        recordMediationState("OCCURRED_MEDIATION_ERROR", error)

        eventReporter?.sendLoadError(
            EventReporterQueries.Builder()
                .setError(error)
                .setResponseTimeMillis(0L)
                .setAdCallResTimeMillis(adCallResTime)
                .build()
        )

        mediationListener?.onErrorDuringAdapterPick(error)
    }

    /**
     * Treats a slot with EMPTY render type as no fill, yet still sends the attached, rendered and
     * viewable impression events and an ack for it. It then ends mediation through
     * onFailedToMediate rather than onErrorDuringAdapterPick.
     */
    @VisibleForTesting
    fun handleEmptyRenderType() {
        val error = GfpError(
            GfpErrorType.LOAD_NO_FILL_ERROR,
            "GFP_NO_FILL",
            "Empty render type."
        )

        recordMediationState("REACHED_TO_EMPTY_RENDER_TYPE", error)

        // The builder is reused: the first three builds run before any setter, so the attached,
        // rendered and viewable events carry empty queries, and only the ack gets timing and the
        // NORMAL stat type. Reordering these steps would change what each event sends.
        eventReporter?.let { report ->
            EventReporterQueries.Builder().let { builder ->
                report.sendAttached(builder.build())
                report.sendRenderedImpression(builder.build())
                report.sendViewableImpression(builder.build())

                val query = builder
                    .setResponseTimeMillis(0L)
                    .setAdCallResTimeMillis(adCallResTime)
                    .setEventTrackingStatType(EventTrackingStatType.NORMAL)
                    .build()

                report.sendAck(query)
            }
        }

        mediationListener?.onFailedToMediate(error)
    }

    /**
     * Refuses excluded render types, then takes the first adapter class, in the set's iteration
     * order, whose registered provider matches all four types. It calls that class's constructor
     * taking (Context, AdParam, Slot, EventLogSender, Bundle); passing the shared payload means
     * every adapter reads the same Bundle.
     */
    @VisibleForTesting
    fun createAdapter(
        context: Context,
        adParam: AdParam,
        ad: Slot,
        renderType: AdNetwork,
        creativeType: RenderType,
        productType: AdFormat,
        subRenderType: NativeAdType,
        eventReporter: EventLogSender
    ): T {
        try {
            if (excludedRenderTypes.contains(renderType)) {
                throw AdProviderBlacklistedException(renderType, creativeType, productType)
            }

            val adapterClass: Class<out T>? = adapterClasses.find { clazz ->
                matchesAdapterClass(
                    clazz,
                    renderType,
                    creativeType,
                    productType,
                    subRenderType
                )
            }

            // Reached when no registered class matched, for example when every provider's product
            // type differs from the requested one.
            if (adapterClass == null) {
                throw AdapterNotFoundDetailException(
                    renderType,
                    creativeType,
                    productType,
                    subRenderType
                )
            }

            return adapterClass.getDeclaredConstructor(
                Context::class.java,
                AdParam::class.java,
                Slot::class.java,
                EventLogSender::class.java,
                Bundle::class.java
            ).newInstance(context, adParam, ad, eventReporter, payload)
        } catch (e: AdapterNotFoundException) {
            throw e
        } catch (throwable: Throwable) {
            // Any other throwable, such as a class lacking that constructor or a constructor that
            // throws, is logged and replaced by an AdapterNotFoundDetailException built without
            // the sub render type.
            NasLogger.d(LOG_TAG, "failed to create adapter. cause: %s", throwable)
            throw AdapterNotFoundDetailException(renderType, creativeType, productType)
        }
    }

    fun stopTimeout() {
        timeoutAction.stop()
    }

    /**
     * Fired by timeoutAction. Response time is measured from the start, e.g. started at 1_000 and
     * fired at 4_000 gives 3_000 ms; without a start time it is 0. The load error goes only to an
     * existing reporter, while the failure is reported in every case.
     */
    @VisibleForTesting
    internal fun reachedToRequestTimeout() {
        val error = GfpError(
            GfpErrorType.LOAD_REQUEST_TIMEOUT_ERROR,
            "GFP_REQUEST_TIMEOUT",
            statName = EventTrackingStatType.TIMEOUT
        )

        eventReporter?.apply {
            val responseTimeMillis = adCallStartTime?.run {
                System.currentTimeMillis() - this
            } ?: 0L

            sendLoadError(
                EventReporterQueries(
                    error = error,
                    responseTimeMillis = responseTimeMillis,
                    adCallResTimeMillis = adCallResTime
                )
            )
        }

        reportMediationFailure(error)
    }

    @VisibleForTesting
    fun handleAdCallResponse(adCallResponse: AdCallResponse) {
        // The config is logged first, even for a response with no ads.
        AdLoader.logEvent(adCallResponse.config)
        // Only a response with at least one ad proceeds; it replaces the queue, so slots left over
        // from an earlier response are dropped.
        adCallResponse.takeIf { it.ads.isNotEmpty() }?.let { adCallResponse ->
            logAdCallResponse(adCallResponse)

            adCallTracking = adCallResponse.eventTracking
            adQueue.clear()
            adQueue.addAll(adCallResponse.ads)

            // E.g. start at 10_000 and a response at 10_450 give an adCallResTime of 450, which
            // adapters also see as "adcall_response_time". Without a start time the previous value
            // is kept.
            adCallStartTime?.run {
                adCallResTime = System.currentTimeMillis() - this
            }

            payload.putLong("adcall_response_time", adCallResTime)
            payload.putInt("gfp_no", adCallResponse.randomNumber)
            payload.putInt(
                "video_skip_min",
                adCallResponse.videoSkipMin
            )
            payload.putInt(
                "video_skip_after",
                adCallResponse.videoSkipAfter
            )

            // Config-dependent entries are written only when a config exists; otherwise those keys
            // keep whatever the Bundle already held.
            adCallResponse.config?.let { config ->
                payload.putParcelable(
                    "active_vew_impression_type",
                    ActiveViewImpressionType.fromViewableImpConfig(config.viewableImpConfig)
                )
                config.autoPlayConfig?.let { videoAutoPlayConfig ->
                    payload.putParcelable(
                        "video_auto_play_config",
                        videoAutoPlayConfig
                    )
                }
                payload.putInt("video_adchoice", config.adChoice)
            }

            // The listener hears of the response before the first slot is picked. The timeout
            // keeps running; only stopTimeout or cancel stops it.
            mediationListener?.onReceivedAdCallResponse(adCallResponse)
            pickNextAdOrFail()
        } ?: run {
            // An empty ads list is an init error rather than a no-fill, and nothing is queued or
            // picked.
            NasLogger.w(LOG_TAG, EMPTY_ADS_MESSAGE)
            reportMediationFailure(
                GfpError(
                    GfpErrorType.INIT_ERROR,
                    "GFP_RECEIVED_INVALID_PROPERTY",
                    EMPTY_ADS_MESSAGE
                )
            )
        }
    }

    /**
     * Records the error and also ends mediation for the listener.
     */
    @VisibleForTesting
    fun reportMediationFailure(error: GfpError) {
        recordMediationState("OCCURRED_MEDIATION_ERROR", error)
        mediationListener?.onFailedToMediate(error)
    }

    /**
     * Tracks the state with its error details, then stores the created event and forwards it in
     * the same way as the pick, response and request events.
     */
    private fun recordMediationState(state: String, error: GfpError) {
        trackMediationState(state, error)

        AdEvents2.createMediationError(state, error)
            .let { successEvent ->
                this.mediationLogs.add(successEvent)
                mediationLogListener?.onChangedMediationState(successEvent)
            }
    }

    /**
     * Same setup as requestAdCall, but with a response already in hand. There is no network call,
     * the requested-ad-call log gets no query parameters, and the timer starts before the response
     * is processed synchronously, so picking begins within this call.
     */
    fun startWithResponse(
        productType: AdFormat,
        adCallResponse: AdCallResponse,
        adapterClasses: Set<Class<out T>>,
        requestTimeoutMillis: Long,
        mediationListener: AdapterPickListener<T>
    ) {
        // A MediationException here (no adapter classes) fails mediation before the timer starts
        // or anything is logged.
        try {
            this.mediationListener = mediationListener
            this.productType = productType
            this.adapterClasses = validateAdapterClasses(adapterClasses)
            this.excludedRenderTypes = getDefaultExcludedRenderTypes()
            adCallStartTime = System.currentTimeMillis()
        } catch (e: MediationException) {
            NasLogger.w(LOG_TAG, e.message)
            reportMediationFailure(e.toGfpError())
            return
        }

        recordRequestedAdCall(emptyMap(), adapterClasses)

        timeoutAction.start(requestTimeoutMillis) { this.reachedToRequestTimeout() }
        handleAdCallResponse(adCallResponse)
    }

    /**
     * Validates the setup, starts the timer and resolves providers in the background to complete
     * responseDeferred. It then enqueues the ad call, whose callbacks log the request, map
     * failures to error codes, or hand the body to handleAdCallResponse.
     */
    fun requestAdCall(
        productType: AdFormat,
        adapterClasses: Set<Class<out T>>,
        requestTimeoutMillis: Long,
        mediationListener: AdapterPickListener<T>
    ) {
        try {
            this.mediationListener = mediationListener
            this.productType = productType
            this.adapterClasses = validateAdapterClasses(adapterClasses)
            this.excludedRenderTypes = getDefaultExcludedRenderTypes()

            adCallStartTime = System.currentTimeMillis()
        } catch (e: MediationException) {
            NasLogger.w(LOG_TAG, e.message)
            reportMediationFailure(e.toGfpError())
            return
        }

        timeoutAction.start(requestTimeoutMillis) { this.reachedToRequestTimeout() }

        // Runs off the calling thread; the resolved Bundle completes responseDeferred, whose
        // deferred adCaller was given at construction.
        Deferrer.callInBackground {
            responseDeferred.trySetResult(ResolvedAd.resolve(context, adapterClasses))
        }

        AdLoader.trackEvent(
            "mediationProcessor.request",
            mapOf(
                "productType" to productType.value,
                "adapterClasses" to adapterClasses.joinToString(",") { clazz -> clazz.name },
                "adUnitId" to adParam.adUnitId,
                "requestTimeoutMillis" to requestTimeoutMillis
            )
        )

        adCaller.enqueue(object : Caller.Callback<AdCallResponse> {
            override fun onFailure(caller: Caller<AdCallResponse>, exception: Exception) {
                // RequestException gives LOAD_REQUEST_WF_ERROR with GFP_SERVER_ERROR, and
                // UnmarshallException gives a parse error. A cancellation gives
                // GFP_INTERNAL_ERROR, and any other exception is treated as a network error.
                val (errorType, errorCode) = when (exception) {
                    is RequestException -> GfpErrorType.LOAD_REQUEST_WF_ERROR to "GFP_SERVER_ERROR"
                    is UnmarshallException -> GfpErrorType.LOAD_PARSE_WF_ERROR to "GFP_INTERNAL_ERROR"
                    is CancellationException -> GfpErrorType.LOAD_REQUEST_WF_ERROR to "GFP_INTERNAL_ERROR"
                    else -> GfpErrorType.LOAD_REQUEST_WF_ERROR to "GFP_NETWORK_ERROR"
                }

                NasLogger.w(LOG_TAG, exception.message)
                reportMediationFailure(GfpError(errorType, errorCode, exception.message))
            }

            override fun onPreRequest(rawRequest: HttpRequest) {
                val query = rawRequest.properties.uri.query
                // Parses the request URI query for the REQUESTED_AD_CALL log: "a=1&b&c=2=3" gives
                // a→"1", b→"" and c→"2", parts after the second are ignored, and a repeated key
                // keeps its last value. A null query or a parse failure yields an empty map.
                val mapOfQueries = query?.runCatching {
                    query.split("&")
                        .associate { tuple ->
                            tuple.split("=")
                                .run {
                                    when {
                                        size == 1 -> {
                                            get(0) to ""
                                        }
                                        size >= 2 -> {
                                            get(0) to get(1)
                                        }
                                        else -> {
                                            "" to ""
                                        }
                                    }
                                }
                        }
                }?.getOrDefault(emptyMap()) ?: emptyMap()

                recordRequestedAdCall(mapOfQueries, adapterClasses)
            }

            // The body is passed as is; handleAdCallResponse decides between picking and failing.
            override fun onResponse(
                caller: Caller<AdCallResponse>,
                response: Response<AdCallResponse>
            ) {
                handleAdCallResponse(response.body)
            }
        })
    }

    /**
     * An empty set could never yield an adapter, so it is rejected up front with
     * GFP_NOT_REGISTERED_PROVIDER; a non-empty set is returned unchanged.
     */
    @VisibleForTesting
    fun validateAdapterClasses(adapterClasses: Set<Class<out T>>): Set<Class<out T>> {
        if (adapterClasses.isEmpty()) {
            throw MediationException(
                "There is no adapter available.",
                GfpErrorType.INTERNAL_ERROR,
                "GFP_NOT_REGISTERED_PROVIDER"
            )
        }

        return adapterClasses
    }

    /**
     * Providers that have a config but are not registered have their c2sRenderType excluded. For
     * example, configs for A, B and C with only A registered exclude B's and C's render types;
     * configs without a render type are skipped.
     */
    private fun getDefaultExcludedRenderTypes(): Set<AdNetwork> {
        return (ResolvedAd.allProviderConfigs - ResolvedAd.providers.all())
            .mapNotNull { config -> config.providerType.c2sRenderType }
            .toSet()
    }

    private fun logPickingAdapter(ad: Slot) {
        trackMediationState("TRIED_TO_PICK_ADAPTER")

        AdEvents2.createPickAdapter(ad).let { successEvent ->
            this.mediationLogs.add(successEvent)
            mediationLogListener?.onChangedMediationState(successEvent)
        }
    }

    fun setMediationLogListener(mediationLogListener: MediationEventListener) {
        this.mediationLogListener = mediationLogListener
    }

    /**
     * Builds one reporter per slot from two maps: the response-level tracking map suffixed with
     * the slot's provider key, and the slot's own tracking map, each falling back to an empty
     * container. The log listener is captured now, so setting one later does not reach existing
     * reporters.
     */
    @VisibleForTesting
    fun createEventReporter(ad: Slot): EventLogSender {
        return EventLogSender(
            adCallTracking?.trackingMap?.withPostfix(ad.providerKey) ?: EventTrackerContainer(),
            ad.eventTracking?.trackingMap ?: run {
                NasLogger.d(LOG_TAG, "ad.eventTracking is null")
                EventTrackerContainer()
            },
            LogEventListener(mediationLogListener)
        )
    }

    private fun logAdCallResponse(adCallResponse: AdCallResponse) {
        trackMediationState("RECEIVED_AD_CALL_RESPONSE")

        AdEvents2.createAdCallResponse(adCallResponse).let { successEvent ->
            this.mediationLogs.add(successEvent)
            mediationLogListener?.onChangedMediationState(successEvent)
        }
    }

    /**
     * The event name is the lowercased state, e.g. "TRIED_TO_PICK_ADAPTER" becomes
     * "mediationProcessor.tried_to_pick_adapter"; Locale.ROOT keeps the result the same on every
     * device locale.
     */
    @VisibleForTesting
    fun trackMediationState(state: String, error: GfpError? = null) {
        val attributes = mutableMapOf<String, Any?>(
            "productType" to productType?.value,
            "adUnitId" to adParam.adUnitId
        )
        // Omitted while 0, that is, before a non-empty response has been timed.
        if (adCallResTime != 0L) {
            attributes["adCallResTime"] = adCallResTime
        }
        if (error != null) {
            attributes["errorCode"] = error.errorCode
            attributes["errorSubCode"] = error.errorSubCode
            attributes["errorMessage"] = error.errorMessage
        }
        AdLoader.trackEvent("mediationProcessor." + state.lowercase(Locale.ROOT), attributes)
    }

    // EventListener implementation
    class LogEventListener constructor(
        private val mediationLogListener: MediationEventListener?
    ) : EventLogSender.EventLogListener {
        /**
         * Forwards reporter outcomes to the log listener given at construction; with a null
         * listener both calls do nothing.
         */
        override fun onError(uri: String?, errorMessage: String?) {
            mediationLogListener?.onFailedToLogEvent(uri, errorMessage)
        }

        override fun onSuccess(uri: String?) {
            mediationLogListener?.onSuccessToLogEvent(uri)
        }
    }

    /**
     * Called from startWithResponse and from the onPreRequest callback, so REQUESTED_AD_CALL is
     * recorded on either start path.
     */
    private fun recordRequestedAdCall(queries: Map<String, String>, adapterClasses: Set<Class<out T>>) {
        trackMediationState("REQUESTED_AD_CALL")

        AdEvents2.createRequestAdCall(queries, adapterClasses).let { successEvent ->
            this.mediationLogs.add(successEvent)
            mediationLogListener?.onChangedMediationState(successEvent)
        }
    }
}
