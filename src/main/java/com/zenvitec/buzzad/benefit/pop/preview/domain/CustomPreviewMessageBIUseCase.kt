/*
 * Sends analytics events for the preview message of a pop. Each public track method fixes an event
 * type and passes it to trackPreviewEvent, which picks an event name from the runtime type of the
 * message view and sends the event through the injected PopEventTracker. Session attributes are
 * always sent. Message attributes are added only when the view is one of the four known message
 * kinds. A null view, or any other kind, is reported under the generic POP name with session
 * attributes only.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain

import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.message.PopAdMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopArticleMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopCustomMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopPedometerMessageView

class CustomPreviewMessageBIUseCase(
    private val popEventTracker: PopEventTracker
) {
    /**
     * The first matching is-check wins, which matters only if one of these view classes extends
     * another. Null falls through to else, because an is-check never matches null.
     */
    private fun resolveEventName(popMessageView: PopMessageView?): PopEventTracker.EventName {
        return when (popMessageView) {
            is PopAdMessageView -> {
                PopEventTracker.EventName.AD_PREVIEW
            }
            is PopArticleMessageView -> {
                PopEventTracker.EventName.CONTENT_PREVIEW
            }
            is PopCustomMessageView -> {
                PopEventTracker.EventName.CUSTOM_PREVIEW
            }
            is PopPedometerMessageView -> {
                PopEventTracker.EventName.PEDOMETER_PREVIEW
            }
            else -> {
                PopEventTracker.EventName.POP
            }
        }
    }

    private fun trackPreviewEvent(
        popMessageView: PopMessageView?,
        eventType: PopEventTracker.EventType,
        popEventSession: PopEventSession?
    ) {
        val eventName = resolveEventName(popMessageView)

        // The POP branch leaves out buildMessageAttributeMap, so a null or unrecognized view is
        // never passed to it.
        if (resolveEventName(popMessageView) == PopEventTracker.EventName.POP) {
            val attributes = LinkedHashMap<String, Any>()
            attributes.putAll(popEventTracker.buildSessionAttributeMap(popEventSession))
            popEventTracker.trackEvent(
                eventType,
                eventName,
                attributes
            )
        } else {
            // LinkedHashMap keeps insertion order, session attributes first and then message ones.
            // On a duplicate key the message value, put second, replaces the session value. For
            // example, a PopCustomMessageView is sent as CUSTOM_PREVIEW with both sets.
            val attributes = LinkedHashMap<String, Any>()
            attributes.putAll(popEventTracker.buildSessionAttributeMap(popEventSession))
            attributes.putAll(popEventTracker.buildMessageAttributeMap(popMessageView))
            popEventTracker.trackEvent(
                eventType,
                eventName,
                attributes
            )
        }
    }

    fun trackPopCloseCountdownEvent(popMessageView: PopMessageView?, popEventSession: PopEventSession?) {
        trackPreviewEvent(popMessageView, PopEventTracker.EventType.POP_CLOSE_COUNTDOWN, popEventSession)
    }

    /**
     * This is the only entry point that requires a non-null view, so a click is reported under POP
     * only when the view is of a kind not listed in resolveEventName.
     */
    fun trackPreviewClickEvent(popMessageView: PopMessageView, popEventSession: PopEventSession?) {
        trackPreviewEvent(popMessageView, PopEventTracker.EventType.CLICK, popEventSession)
    }

    fun trackPreviewCloseOnIconTouchEvent(popMessageView: PopMessageView?, popEventSession: PopEventSession?) {
        trackPreviewEvent(popMessageView, PopEventTracker.EventType.POP_CLOSE_ICON_TOUCH, popEventSession)
    }

    fun trackPreviewSwipeToCloseEvent(popMessageView: PopMessageView?, popEventSession: PopEventSession?) {
        trackPreviewEvent(popMessageView, PopEventTracker.EventType.POP_CLOSE_SWIPE, popEventSession)
    }

    fun trackShowEvent(popMessageView: PopMessageView?, popEventSession: PopEventSession?) {
        trackPreviewEvent(popMessageView, PopEventTracker.EventType.SHOW, popEventSession)
    }
}
