/*
 * Reports privacy-policy bottom sheet events to BenefitBI, sending each event type and name as its
 * lowercase key string. A fixed table maps each known type-and-name pair to a class id and
 * version. trackEvent attaches these as extra attributes, and pairs missing from the table are
 * sent with no attribute map.
 */
package com.zenvitec.buzzad.benefit.privacy.bi

import com.zenvitec.buzzad.benefit.BenefitBI

internal class PrivacyPolicyEventTracker {
    /**
     * Keyed by the data class EventClass, so a lookup matches any EventClass with equal type and
     * name, not only the same instance.
     */
    private val eventClassInfos = mapOf(
        EventClass(EventType.BOTTOMSHEET_SHOW, EventName.PRIVACY_POLICY_CONSENT) to EventClassInfo("dbd52368-a98b-4fb2-962a-a2c060626091", 1),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_AGREE) to EventClassInfo("181f4ee3-253c-43b4-a9c5-14776fd97771", 1),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_DISAGREE) to EventClassInfo("b08ea382-cf9f-4e56-a195-a7d3ba2414f2", 1),
        EventClass(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_ENTER_WEBPAGE) to EventClassInfo("f1f99db4-627a-4ca3-bc76-f5584cc31970", 1)
    ).withDefault { null }

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )

    enum class EventType(private val key: String) {
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click");

        /**
         * trackEvent sends this key rather than the constant name; for example, BOTTOMSHEET_CLICK
         * goes out as bottomsheet_click.
         */
        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        PRIVACY_POLICY_CONSENT("privacy_policy_consent"),
        PRIVACY_POLICY_CONSENT_AGREE("privacy_policy_consent_agree"),
        PRIVACY_POLICY_CONSENT_DISAGREE("privacy_policy_consent_disagree"),
        PRIVACY_POLICY_ENTER_WEBPAGE("privacy_policy_enter_webpage");

        /**
         * As with EventType, the lowercase key is what reaches BenefitBI as the event name string.
         */
        override fun toString(): String {
            return key
        }
    }

    fun trackEvent(
        eventType: EventType,
        eventName: EventName
    ) {
        val eventTypeString = eventType.toString()
        val eventNameString = eventName.toString()
        val map = mutableMapOf<String, Any>()
        // For example, BOTTOMSHEET_CLICK with PRIVACY_POLICY_CONSENT_AGREE finds its entry, so the
        // map gets the class id and event_class_version 1; a pair with no entry leaves the map
        // empty.
        eventClassInfos[EventClass(eventType, eventName)]?.let {
            map[EVENT_CLASS_ID] = it.uuid
            map[EVENT_CLASS_VERSION] = it.version
        }
        // An empty attribute map is passed as null rather than as an empty map.
        BenefitBI.trackEvent(
            EVENT_CATEGORY,
            eventTypeString,
            eventNameString,
            map.ifEmpty { null }
        )
    }

    companion object {
        /***
         * Event Category
         */
        private const val EVENT_CATEGORY = ""

        /**
         * These are the attribute keys under which the table's class id and version are sent.
         */
        private const val EVENT_CLASS_ID = "event_class_id"
        private const val EVENT_CLASS_VERSION = "event_class_version"
    }
}
