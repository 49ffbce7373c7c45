/*
 * Sends analytics events for one native ad unit to BenefitBI. Each event is labelled by an
 * EventType and an EventName, and each enum's toString gives the key string that is actually sent.
 * trackEvent copies the caller's attributes, then looks up the (type, name) pair in
 * eventClassDictionary. When the pair is found, it adds the class id and version to the
 * attributes. The unit id comes from the constructor and goes with every event.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.presentation.di.NativeUnitId

class NativeEventTracker(@NativeUnitId private val unitId: String) {

    /**
     * The key strings, not the constant names, reach BenefitBI, so renaming a key changes the
     * event that is recorded.
     */
    enum class EventType(private val key: String) {
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        REWARD_RESULT_FAILURE("reward_result_failure");

        override fun toString(): String {
            return key
        }
    }

    /**
     * NETWORK_TIMEOUT_IN_POWER_SAVE_MODE has no entry in eventClassDictionary, so events using it
     * carry no class id or version.
     */
    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry"),
        ALREADY_PARTICIPATED("already_participated"),
        MISSING_REWARD("missing_reward"),
        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),
        NETWORK_TIMEOUT("network_timeout"),
        NETWORK_TIMEOUT_IN_POWER_SAVE_MODE("network_timeout_in_power_save_mode"),
        BROWSER_NOT_LAUNCHED("browser_not_launched"),
        REQUEST_ERROR("request_error"),
        UNKNOWN_NETWORK_ERROR("unknown_network_error"),
        UNKNOWN_SERVER_ERROR("unknown_server_error"),
        UNKNOWN_CLIENT_ERROR("unknown_client_error"),
        UNKNOWN_ERROR("unknown_error")
        ;

        override fun toString(): String {
            return key
        }
    }

    /**
     * trackEvent itself writes only EVENT_CLASS_ID and EVENT_CLASS_VERSION.
     */
    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        WITH_BASE_REWARD("with_base_reward"),
        NATIVE_TYPE("native_type")
        ;

        override fun toString(): String {
            return key
        }
    }

    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )

    /**
     * Because this is a data class, equality is by field values, which lets a freshly built
     * instance find its entry in eventClassDictionary.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )

    /**
     * Any (type, name) pair not listed here looks up as null, and the event is then sent without
     * class attributes.
     */
    @VisibleForTesting
    val eventClassDictionary = mapOf(
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, EventName.FEED_ENTRY) to EventClassInfo("04447d7f-d0c3-469e-a1e6-2278203c7cb6", 2),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, EventName.FEED_ENTRY) to EventClassInfo("322e805c-8a2e-46c4-b0ae-2c6f9d18928e", 2),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.ALREADY_PARTICIPATED) to EventClassInfo("64ffbe64-6bb5-42b9-aa1b-9e7992c7f1ff", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.MISSING_REWARD) to EventClassInfo("371e908f-c526-4443-91bd-053418c3d0df", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.TOO_SHORT_TO_PARTICIPATE) to EventClassInfo("f9e47d0e-b4cc-4b23-bd31-ee6cc93dc859", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.NETWORK_TIMEOUT) to EventClassInfo("0bda627d-4682-4d0e-9d15-a65fe82812cf", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.BROWSER_NOT_LAUNCHED) to EventClassInfo("45d294fe-727c-4366-867b-bc566964c9db", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.REQUEST_ERROR) to EventClassInfo("efb1dae8-ae6a-4dca-8dc4-b6720ae5ee48", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_NETWORK_ERROR) to EventClassInfo("f149bb9a-7bb2-4668-8ca8-87316d31bb91", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_SERVER_ERROR) to EventClassInfo("522602ef-497d-411d-a7d7-78625a314269", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_CLIENT_ERROR) to EventClassInfo("0aff891b-7fee-4295-b442-b0175089e4d9", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN_ERROR) to EventClassInfo("3d88c134-eff4-4035-8c61-77970932242d", 1)
    )

    fun trackEvent(eventType: EventType, eventName: EventName) {
        // Passing null means the event carries only the class attributes, if there are any.
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        val eventTypeText = eventType.toString()
        val eventNameText = eventName.toString()
        // Caller attributes go in first so the class id and version overwrite any caller value
        // under the same keys. For example, a caller "event_class_id" of "x" sent with
        // REWARD_RESULT_FAILURE and MISSING_REWARD becomes that pair's uuid, with version 1.
        val eventAttributes = mutableMapOf<String, Any>().apply {
            attributes?.let { putAll(attributes) }

            val eventClassInfo = eventClassDictionary[EventClass(eventType, eventName)]
            eventClassInfo?.let {
                set(EventAttributeKey.EVENT_CLASS_ID.toString(), eventClassInfo.uuid)
                set(EventAttributeKey.EVENT_CLASS_VERSION.toString(), eventClassInfo.version)
            }
        }

        // An empty map is sent as null, for example no attributes together with
        // REWARD_RESULT_FAILURE and NETWORK_TIMEOUT_IN_POWER_SAVE_MODE.
        BenefitBI.trackEvent(
            unitId,
            eventTypeText,
            eventNameText,
            if (eventAttributes.isEmpty()) null else eventAttributes
        )
    }
}
