/*
 * Sends interstitial show and click events for one unit to BenefitBI, tagging each with a class id
 * and version from a fixed table. A caller passes an EventType and an EventName, and their
 * toString keys become the event type and name strings. The pair is then looked up in
 * eventClassDictionary, and the matching id and version are merged into the caller's attributes
 * before a single BenefitBI.trackEvent call. The only state is the unit id and the immutable
 * table.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BenefitBI

class InterstitialEventTracker(
    private val unitId: String
) {

    /**
     * Keyed by the type and name pair. Both pairs the enums allow today have an entry, so every
     * tracked event currently carries a class id and version.
     */
    @VisibleForTesting
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(
            EventType.INTERSTITIAL_SHOW,
            EventName.FEED_ENTRY
        ) to EventClassInfo("20c495dc-e9bb-428c-888c-80a836f94797", 1),
        EventClass(
            EventType.INTERSTITIAL_CLICK,
            EventName.FEED_ENTRY
        ) to EventClassInfo("46230a10-a768-4cec-a944-f41a093b38de", 1)
    )

    fun trackEvent(eventType: InterstitialEventTracker.EventType, eventName: InterstitialEventTracker.EventName) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: InterstitialEventTracker.EventType, eventName: InterstitialEventTracker.EventName, attributes: Map<String, Any>?) {
        val type: String = eventType.toString()
        val name: String = eventName.toString()

        // A fresh map is used so this method never modifies the caller's map; the class keys added
        // below overwrite caller values under the same keys.
        val finalAttributes = mutableMapOf<String, Any>()
        attributes?.let {
            finalAttributes.putAll(it)
        }

        val eventClass = eventClassDictionary[InterstitialEventTracker.EventClass(eventType, eventName)]
        if (eventClass != null) {
            finalAttributes[InterstitialEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = eventClass.uuid
            finalAttributes[InterstitialEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = eventClass.version
        }

        // For example, INTERSTITIAL_SHOW with FEED_ENTRY and no attributes sends event_class_id
        // plus event_class_version 1; null is sent only when nothing was merged.
        BenefitBI.trackEvent(unitId, type, name, if (finalAttributes.isEmpty()) null else finalAttributes)
    }

    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click"),
        ;

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry"),
        ;

        override fun toString(): String {
            return key
        }
    }

    internal enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version")
        ;

        override fun toString(): String {
            return key
        }
    }

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )
}
