/*
 * Sends tracking pings as HTTP GET requests that are enqueued and then left to finish on their
 * own. Each send method names a TrackingEvent and looks up that event's trackers in two
 * containers. Trackers from the first container get the caller's queries appended as URL
 * parameters, while trackers from the second get none. Each tracker resolves to a URI, which may
 * be extended with a path segment, and is enqueued through RequestExecutor. The outcome is logged
 * and passed to the optional listener.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.naver.ads.Nas
import com.naver.ads.NasLogger
import com.naver.ads.network.Caller
import com.naver.ads.network.DefaultResponse
import com.naver.ads.network.Response
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequest
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.ads.util.Validate

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class EventLogSender(
    private val gfpEventTrackerContainer: EventTrackerContainer,
    private val providerEventTrackerContainer: EventTrackerContainer,
    private val eventLogListener: EventLogListener?
) {
    interface EventLogListener {
        fun onError(uri: String?, errorMessage: String?)

        fun onSuccess(uri: String?)
    }

    /**
     * callback for [Caller]<[DefaultResponse]>
     */
    @VisibleForTesting
    internal inner class ResponseCallback : Caller.Callback<DefaultResponse> {
        override fun onResponse(
            caller: Caller<DefaultResponse>,
            response: Response<DefaultResponse>
        ) {
            // The URI is read back from the caller's raw request; if that result is not an
            // HttpRequest, null is logged and reported.
            val uri = (caller.rawRequest.result as? HttpRequest)?.properties?.uri
            NasLogger.d(LOG_TAG, "Success, Uri=${uri}")
            eventLogListener?.onSuccess(uri?.toString())
        }

        override fun onFailure(caller: Caller<DefaultResponse>, exception: Exception) {
            val uri = (caller.rawRequest.result as? HttpRequest)?.properties?.uri
            NasLogger.w(LOG_TAG, "Failure, Uri=${uri}, errorMessage=${exception.message}")
            // A missing exception message is replaced with fixed text, so onError gets a non-null
            // message here.
            eventLogListener?.onError(uri?.toString(), exception.message ?: "Failed to send event log.")
        }
    }

    @VisibleForTesting
    internal fun getTrackers(type: TrackingEvent): List<EventTracker?> {
        // toList hands back a separate list of this event's trackers from the first container.
        return gfpEventTrackerContainer.getTrackersOrEmpty(type).toList()
    }

    @VisibleForTesting
    internal fun getProviderTrackers(type: TrackingEvent): List<EventTracker?> {
        return providerEventTrackerContainer.getTrackersOrEmpty(type).toList()
    }

    /**
     * Every send method follows this shape: it converts the queries to a map and hands it to
     * sendEvent with its own event type.
     */
    fun sendAck(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.ACK_IMPRESSION, queries.toMap())
    }

    fun sendAttached(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.ATTACHED, queries.toMap())
    }
    fun sendBounce(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.BOUNCE, queries.toMap())
    }
    fun sendClicked(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.CLICKED, queries.toMap())
    }
    fun sendClosed(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.CLOSED, queries.toMap())
    }
    fun sendCompleted(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.COMPLETED, queries.toMap())
    }
    fun sendLazyRenderMediaFailed(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.LAZY_RENDER_MEDIA_FAILED, queries.toMap())
    }
    fun sendLoadError(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.LOAD_ERROR, queries.toMap())
    }
    fun sendMuted(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.MUTED, queries.toMap())
    }
    fun sendRenderedImpression(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.RENDERED_IMPRESSION, queries.toMap())
    }
    fun sendStartError(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.START_ERROR, queries.toMap())
    }
    fun sendVImp100(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.V_IMP_100, queries.toMap())
    }
    fun sendVImp100p(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.V_IMP_100P, queries.toMap())
    }
    fun sendVImp1px(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.V_IMP_1PX, queries.toMap())
    }
    fun sendViewableImpression(queries: EventReporterQueries) {
        sendEvent(TrackingEvent.VIEWABLE_IMPRESSION, queries.toMap())
    }

    /**
     * The first container's trackers are sent before the provider trackers, and the provider call
     * falls back to the default null queries.
     */
    private fun sendEvent(type: TrackingEvent, queries: Map<String, Any?>?) {
        sendTrackers(getTrackers(type), queries)
        sendTrackers(getProviderTrackers(type))
    }

    @JvmOverloads
    fun sendTrackers(trackers: List<EventTracker?>?, queries: Map<String, Any?>? = null) {
        trackers?.forEach { tracker ->
            sendTracker(tracker, queries)
        }
    }

    @JvmOverloads
    fun sendTracker(tracker: EventTracker?, queries: Map<String, Any?>? = null) {
        // Null entries in a tracker list are skipped without logging.
        if (tracker == null) return

        // one-time trackers are sent only once
        if (!(tracker.isOneTime && tracker.isAlreadyRequested)) {
            // The tracker is marked before the URI is checked or sent, so a one-time tracker
            // counts as used even if its URI is blank or the request fails.
            tracker.markAsRequested()
            // An overridden URI, when present, takes the place of the tracker's own URI.
            val uriToSend = tracker.overriddenUri ?: tracker.uri
            sendUri(uriToSend, tracker.pathSegment, queries)
        }
    }

    @JvmOverloads
    fun sendUri(
        uri: String,
        pathSegment: String? = "",
        queries: Map<String, Any?>? = null
    ) {
        // Blank URIs are dropped after a warning, and no listener callback fires for them.
        if (uri.isBlank()) {
            NasLogger.w(LOG_TAG, "Uri is blank.")
            return
        }

        val urlBuilder = HttpUrlBuilder.from(uri)
        // A null or blank segment and a null or empty query map leave the URL as it was, so the
        // default empty segment adds nothing.
        if (!pathSegment.isNullOrBlank()) {
            urlBuilder.addPathSegments(pathSegment)
        }
        if (!queries.isNullOrEmpty()) {
            urlBuilder.addAllQueryParams(queries)
        }

        val url = urlBuilder.toUri()

        // Each request is a GET that carries the user agent returned by Nas.getUserAgent.
        val request = HttpRequestProperties.Builder()
            .uri(Validate.checkNotNull(url))
            .method(HttpMethod.GET)
            .headers("User-Agent" to Nas.getUserAgent())
            .build()
        // The request is enqueued rather than run inline, so sendUri returns at once and a new
        // ResponseCallback reports the result later.
        RequestExecutor.execute(request).enqueue(ResponseCallback())
    }

    companion object {
        private val LOG_TAG = EventLogSender::class.java.simpleName
    }
}
