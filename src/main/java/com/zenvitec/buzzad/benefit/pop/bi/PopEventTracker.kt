/*
 * Sends pop tracking events under a fixed unit id and tags known event kinds with a class id and
 * version. The caller passes an event type and name, and optionally an attribute map and a session
 * id. trackEvent copies the map, adds the session id, looks up the type and name pair in
 * eventClassDictionary, and forwards the result to BenefitBI.trackEvent. Through delegation, the
 * tracker also exposes every AttributeMapBuilder method, so one object both builds the maps and
 * sends them. The only state is the constructor values and the fixed dictionary.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId

class PopEventTracker(
    @PopUnitId private val unitId: String,
    private val attributeMapBuilder: AttributeMapBuilder
) : AttributeMapBuilder by attributeMapBuilder {
    @JvmOverloads
    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        sessionId: String? = null
    ) {
        // An event with no attributes still takes the full path, so it also gets the session id
        // and event class fields.
        trackEvent(eventType, eventName, null, sessionId)
    }

    @JvmOverloads
    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any?>?,
        sessionId: String? = null
    ) {
        // Copying leaves the caller's map unchanged; a null map starts a new empty one.
        val map = attributes?.toMutableMap() ?: hashMapOf()
        // A null or empty session id adds nothing; otherwise it replaces any session_id the caller
        // passed in.
        if (!sessionId.isNullOrEmpty()) {
            map[EventAttributeKey.SESSION_ID.toString()] = sessionId
        }
        val trackAttributes = mutableMapOf<String, Any?>()
        trackAttributes.putAll(map)
        // Only pairs listed in the dictionary are tagged, and their id and version overwrite
        // caller keys with the same names. For example, CLICK with POP adds its class id and
        // version 1, while CLICK with TUTORIAL adds neither.
        eventClassDictionary[EventClass(eventType, eventName)]?.let {
            trackAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            trackAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }
        // With no attributes, no session id and no dictionary match, the map is empty, so null is
        // sent instead of an empty map.
        BenefitBI.trackEvent(
            unitId = unitId,
            eventType = eventType.toString(),
            eventName = eventName.toString(),
            eventAttributes = trackAttributes.ifEmpty { null }
        )
    }

    /**
     * A click on the pop.
     */
    fun trackClickPopEvent() {
        // This pair is in the dictionary, so the event carries a class id and version 1.
        trackEvent(EventType.CLICK, EventName.POP)
    }

    /**
     * Fixed lookup from a type and name pair to the class id and version sent with that event;
     * pairs missing from here are sent without them. Each entry has version 1 or 2.
     */
    @VisibleForTesting
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(EventType.SHOW, EventName.POP) to EventClassInfo(
            "28fea4f7-c3de-4d5d-a9d8-91a638ae86dd",
            1
        ),
        EventClass(EventType.SHOW, EventName.INAPP_POP) to EventClassInfo(
            "a4497866-6b58-4925-a359-b5595abd2383",
            1
        ),
        EventClass(EventType.CLICK, EventName.POP) to EventClassInfo(
            "9cc7782e-0bff-4bf4-b18f-78a1794dab93",
            1
        ),
        EventClass(EventType.CLICK, EventName.INAPP_POP) to EventClassInfo(
            "04446a83-2319-4710-9b9c-bff867fcbd4d",
            1
        ),
        EventClass(EventType.ENABLE, EventName.POP) to EventClassInfo(
            "b84f7c2d-3029-4d27-be28-c4ed318ccdb4",
            1
        ),
        EventClass(EventType.DISABLE, EventName.POP) to EventClassInfo(
            "607d1c1e-0749-423a-bf92-fe04a0827278",
            1
        ),
        EventClass(EventType.POP_SERVICE_NOTI_CLICK, EventName.NOTIFICATION) to EventClassInfo(
            "7fc7dafd-e51f-4257-9e39-609e7fe3a8b3",
            1
        ),
        EventClass(EventType.FEED_CLICK, EventName.POTTO) to EventClassInfo(
            "f29183a6-9aa3-4aa9-b2cf-44376fb8e9ea",
            1
        ),
        EventClass(EventType.SHOW, EventName.ROULETTE) to EventClassInfo(
            "106fe2e3-dcd0-4dab-9a12-de8fe8f0fa1c",
            1
        ),
        EventClass(EventType.FEED_CLICK, EventName.CLOSE_BUTTON) to EventClassInfo(
            "7a3e29b2-6cf5-43ce-bbe3-1eeb5d887c61",
            1
        ),
        EventClass(
            EventType.BOTTOMSHEET_SHOW,
            EventName.FEED_TO_POP_OPT_IN
        ) to EventClassInfo(
            "5b45dd96-cfe8-4eaf-8548-69790afa26d6",
            2
        ),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.FEED_TO_POP_OPT_IN_OK) to EventClassInfo(
            "1d3bc3a0-3703-4fc5-81c5-8156a10d16b5",
            2
        ),
        EventClass(
            EventType.BOTTOMSHEET_CLICK,
            EventName.FEED_TO_POP_OPT_IN_CANCEL
        ) to EventClassInfo(
            "3b9bd72a-5ad0-4a1a-ae77-1012156efa9b",
            2
        ),
        EventClass(EventType.DIALOG_SHOW, EventName.OVERLAY_PERMISSION) to EventClassInfo(
            "4974bd53-e8c6-4d91-9d82-718da0a66774",
            2
        ),
        EventClass(EventType.DIALOG_CLICK, EventName.OVERLAY_PERMISSION_OK) to EventClassInfo(
            "2f3ab774-9bce-45bb-866c-c429f31775e1",
            2
        ),
        EventClass(
            EventType.DIALOG_CLICK,
            EventName.OVERLAY_PERMISSION_CANCEL
        ) to EventClassInfo(
            "dd85f657-bc16-4b44-b79f-1accaf59f0de",
            2
        )
    )

    /**
     * A data class, so equality and hashing use both fields; this lets a newly built pair find its
     * dictionary entry.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )

    /**
     * toString returns the key, and that string is sent as the event type, so the keys must not
     * change.
     */
    enum class EventType(private val key: String) {
        FEED_CLICK("feed_click"),
        FEED_SHOW("feed_show"),
        SHOW("show"),
        CLICK("click"),
        POP_CLOSE_DRAG("pop_close_drag"),
        POP_CLOSE_COUNTDOWN("pop_close_countdown"),
        POP_CLOSE_ICON_TOUCH("pop_close_icon_touch"),
        POP_CLOSE_SWIPE("pop_close_swipe"),
        PEDOMETER_CLICK("pedometer_click"),
        POP_SERVICE_NOTI_CLICK("pop_service_noti_click"),
        ENABLE("enable"),
        DISABLE("disable"),
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click"),
        DIALOG_SHOW("dialog_show"),
        DIALOG_CLICK("dialog_click");

        override fun toString() = key
    }

    /**
     * Same scheme as EventType: the key is what gets sent as the event name.
     */
    enum class EventName(private val key: String) {
        POP("pop"),
        INAPP_POP("inapp_pop"),
        CLOSE_BUTTON("close_button"),
        NOTIFICATION("notification"),
        POTTO("potto"),
        REWARD("reward"),
        FEED_TO_POP_OPT_IN("feed_to_pop_opt_in"),
        FEED_TO_POP_OPT_IN_OK("feed_to_pop_opt_in_ok"),
        FEED_TO_POP_OPT_IN_CANCEL("feed_to_pop_opt_in_cancel"),
        OVERLAY_PERMISSION("overlay_permission"),
        OVERLAY_PERMISSION_OK("overlay_permission_ok"),
        OVERLAY_PERMISSION_CANCEL("overlay_permission_cancel"),
        ROULETTE("roulette"),
        POP_PROMOTION("pop_promotion"),
        TUTORIAL("tutorial"),
        AD_PREVIEW("ad_preview"),
        CONTENT_PREVIEW("content_preview"),
        CUSTOM_PREVIEW("custom_preview"),
        PEDOMETER_PREVIEW("pedometer_preview");

        override fun toString() = key
    }

    /**
     * These strings are used as attribute map keys both here and in AttributeMapBuilderImpl.
     * EventName.REWARD and REWARD here share the same string but play different roles.
     */
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        ICON("icon"),
        ICON_NAME("icon_name"),
        REWARD("reward"),
        POP_SESSION_ID("pop_session_id"),
        PURPOSE_SCREEN("purpose_screen"),
        PERMISSION_NEEDED("permission_needed"),
        VISIBILITY("visibility"),
        SESSION_ID("session_id"),
        MESSAGE("message");

        override fun toString() = key
    }
}
