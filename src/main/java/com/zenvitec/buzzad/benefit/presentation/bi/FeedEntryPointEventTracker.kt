package com.zenvitec.buzzad.benefit.presentation.bi

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BenefitBI
import java.util.LinkedHashMap

class FeedEntryPointEventTracker(private val unitId: String) {

    /**
     * toString returns the key, and that string is what gets sent to BenefitBI as the type, name
     * or attribute key.
     */
    enum class EventType(private val key: String) {
        CAROUSEL_SLIDE_SHOW("carousel_slide_show"),
        CAROUSEL_SLIDE_CLICK("carousel_slide_click"),
        CAROUSEL_LINK_SHOW("carousel_link_show"),
        CAROUSEL_LINK_CLICK("carousel_link_click"),
        SWIPE("swipe");

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry"),
        CAROUSEL("carousel");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        UNIT_ID("unit_id");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Data class, so equal type and name pairs hit the same dictionary entry.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    data class EventClassInfo(val uuid: String, val version: Int)

    /**
     * Only these five type and name pairs add a class id and version. Any other pair, such as
     * SWIPE with FEED_ENTRY, is sent without them.
     */
    @VisibleForTesting
    val eventClassDictionary: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(
            EventType.CAROUSEL_SLIDE_SHOW,
            EventName.FEED_ENTRY
        ) to EventClassInfo("9914bbf4-b3a4-4d1d-a1be-ebdd94ef172e", 1),
        EventClass(
            EventType.CAROUSEL_SLIDE_CLICK,
            EventName.FEED_ENTRY
        ) to EventClassInfo("b34b5ba2-dde0-445d-a444-081f408835ce", 1),
        EventClass(
            EventType.CAROUSEL_LINK_SHOW,
            EventName.FEED_ENTRY
        ) to EventClassInfo("39f983f4-4728-46cb-82f3-2bce12b2aa9a", 1),
        EventClass(
            EventType.CAROUSEL_LINK_CLICK,
            EventName.FEED_ENTRY
        ) to EventClassInfo("7b8523c2-334d-4499-a6fe-29e42fe28121", 1),
        EventClass(
            EventType.SWIPE,
            EventName.CAROUSEL
        ) to EventClassInfo("32e5b8ea-093a-4378-b67e-3ce0f6b81345", 1)
    ).withDefault { null }

    /**
     * track an event with the given event type and name
     *
     * @param eventType The type of the event to be tracked.
     * @param eventName The name of the event to be tracked.
     */
    fun trackEvent(
        eventType: EventType,
        eventName: EventName
    ) {
        trackEvent(
            eventType,
            eventName,
            null
        )
    }

    /**
     * Track an event with the given event type, name, and additional attributes.
     *
     * @param eventType The type of the event to be tracked.
     * @param eventName The name of the event to be tracked.
     * @param attributes Additional attributes to be included with the event. Pass null if there are no additional attributes.
     */
    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?
    ) {
        val eventTypeString = eventType.toString()
        val eventNameString = eventName.toString()
        // Caller attributes go in first, so "event_class_id" and "event_class_version" from the
        // dictionary overwrite caller values under those keys.
        val eventAttributes = LinkedHashMap<String, Any>().apply {
            attributes?.let { putAll(it) }
            eventClassDictionary[
                EventClass(
                    eventType,
                    eventName
                )
            ]?.let { eventClassInfo ->
                put(EventAttributeKey.EVENT_CLASS_ID.toString(), eventClassInfo.uuid)
                put(EventAttributeKey.EVENT_CLASS_VERSION.toString(), eventClassInfo.version)
            }
        }

        // An empty map is sent as null. For example, SWIPE with FEED_ENTRY and no attributes sends
        // null.
        BenefitBI.trackEvent(
            unitId,
            eventTypeString,
            eventNameString,
            if (eventAttributes.isEmpty()) null else eventAttributes
        )
    }
}
