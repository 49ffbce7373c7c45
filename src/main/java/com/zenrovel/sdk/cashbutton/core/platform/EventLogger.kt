/*
 * Sends named analytics events through ApiLog.postLog and stamps each payload with event_log_time.
 * The class-based overload maps the two main fragment classes to visit events. It sends one only
 * if today's yyyyMMdd day differs from the day stored in PrefRepository.Log. A successful post
 * then stores today through setLogTime, so each of these screens logs a visit at most once per
 * stored day. Callers learn whether the post succeeded through the Boolean callback.
 */
package com.zenrovel.sdk.cashbutton.core.platform

import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiLog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.offerwall.OfferWallMainFragment
import org.joda.time.DateTime
import org.json.JSONObject

internal object EventLogger {

    const val NAME = "EventLogger"

    const val LOG_EVENT_NAME_POP_AD_REQ = "cb_pop_ad_request"
    const val LOG_EVENT_NAME_POP_AD_SHOW = "cb_pop_ad_show"
    const val LOG_EVENT_NAME_POP_AD_FAILUER = "cb_pop_ad_failed"
    const val LOG_EVENT_NAME_POP_AD_SUCCESS = "cb_pop_ad_success"

    private const val LOG_EVENT_NAME_POP_FEED = "cb_visit_pop_feed"
    private const val LOG_EVENT_NAME_OFFERWALL = "cb_visit_offerwall"
    private const val LOG_EVENT_NAME_FEED = "cb_visit_feed"

    /**
     * Unknown classes map to an empty key, but isSendEventLog returns false for them, so nothing
     * is posted under it.
     */
    private fun getEventName(className: Class<*>): String {
        return when (className) {
            OfferWallMainFragment::class.java -> LOG_EVENT_NAME_OFFERWALL
            FeedMainFragment::class.java -> LOG_EVENT_NAME_FEED
            else -> ""
        }
    }

    private fun isSendEventLog(className: Class<*>): Boolean {
        // Formatting as yyyyMMdd and parsing to Long gives a day number in the same form
        // setLogTime stores, so a plain inequality check detects a new day.
        val todayLong = DateTime().toString("yyyyMMdd").toLong()
        return when (className) {
            OfferWallMainFragment::class.java -> todayLong != PrefRepository.Log.offerWallVisitLogTime
            FeedMainFragment::class.java -> todayLong != PrefRepository.Log.feedVisitLogTime
            else -> false
        }
    }

    internal fun setLogTime(eventName: String) {
        val today = DateTime().toString("yyyyMMdd").toLong()
        // Event names not listed here fall through and change nothing stored.
        when (eventName) {
            LOG_EVENT_NAME_OFFERWALL -> PrefRepository.Log.offerWallVisitLogTime = today
            LOG_EVENT_NAME_FEED -> PrefRepository.Log.feedVisitLogTime = today
            LOG_EVENT_NAME_POP_FEED -> PrefRepository.Log.popFeedVisitLogTime = today
        }
    }
    fun sendEvent(className: Class<*>, callback: (Boolean) -> Unit = {}) {
        this.sendEvent(
            eventKey = getEventName(className),
            isSendEvent = isSendEventLog(className),
            callback = callback,
        )
    }

    fun sendEvent(
        eventKey: String,
        isSendEvent: Boolean = true,
        params: JSONObject = JSONObject(),
        callback: (Boolean) -> Unit = {}
    ) {
        // This writes into the caller's params object. The default builds a fresh one on each
        // call, and the timestamp is added even when the event is then skipped.
        params.put("event_log_time", System.currentTimeMillis())

        LogTracer.i { "EventLogger -> sendEvent(${isSendEvent}) -> eventKey : $eventKey params : $params" }

        // The trace line above is written first, so skipped events still show up with isSendEvent
        // false.
        if (isSendEvent.not()) return

        ApiLog.postLog(eventKey, params, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "EventLogger -> sendEvent -> onSuccess" }
                // The day is stored only after the server accepts the post, so a failed send
                // leaves the gate open for the next visit.
                setLogTime(eventKey)
                callback.invoke(true)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "EventLogger -> sendEvent -> onFailure ${failure.serverMessage}" }
                callback.invoke(false)
            }
        })
    }
}
