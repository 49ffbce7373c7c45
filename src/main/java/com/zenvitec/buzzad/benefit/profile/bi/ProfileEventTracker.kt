/*
 * Sends profile-flow analytics events to BenefitBI, tagged with the unit id. Each event carries
 * optional caller attributes plus a fixed class id and version, looked up by the event's type and
 * name pair. The enums override toString, so their lower-case keys become the strings that are
 * sent, not the constant names. Each call builds a new map, copies the caller's attributes into it
 * and then adds the class info, so those two class-info keys overwrite caller attributes with the
 * same names.
 */
package com.zenvitec.buzzad.benefit.profile.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class ProfileEventTracker(private val unitId: String) {

    enum class EventType(private val key: String) {
        PROFILE("profile");

        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        SHOW("show"),
        SKIP("skip"),
        CLOSE("close"),
        TRY_SUBMIT("try_submit"),
        SUBMIT_SUCCESS("submit_success"),
        SUBMIT_FAILED("submit_failed");

        override fun toString(): String = key
    }

    enum class EventAttributesKey(private val key: String) {
        REASON("reason");

        override fun toString(): String = key
    }

    enum class EventAttributesReasonValue(private val key: String) {
        BIRTH_YEAR("birth_year"),
        GENDER("gender"),
        UNKNOWN("unknown");

        override fun toString(): String = key
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType, eventName, null)
    }

    /**
     * An empty map is passed as null. Every PROFILE and name pair has an entry below, so the map
     * always holds at least event_class_id and event_class_version.
     */
    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), mutableMapOf<String, Any>().also { map ->
            attributes?.let { map.putAll(it) }
            eventClassInfos[EventClass(eventType, eventName)]?.let {
                map.run {
                    put("event_class_id", it.uuid)
                    put("event_class_version", it.version)
                }
            }
        }.takeIf { it.isNotEmpty() })
    }

    data class EventClass(val eventType: EventType, val eventName: EventName)
    data class EventClassInfo(val uuid: String, val version: Int)

    /**
     * withDefault only affects getValue. The lookup above uses indexing, which returns null for a
     * missing pair anyway.
     */
    private val eventClassInfos: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(EventType.PROFILE, EventName.SHOW) to EventClassInfo("e291d456-64d0-4be4-a612-2e5fdddb3039", 1),
        EventClass(EventType.PROFILE, EventName.SKIP) to EventClassInfo("05dbb7ae-bc37-42b6-ae83-9ce436263eb6", 1),
        EventClass(EventType.PROFILE, EventName.CLOSE) to EventClassInfo("fc80513b-45f1-4192-9097-7ee4cc1380fd", 1),
        EventClass(EventType.PROFILE, EventName.TRY_SUBMIT) to EventClassInfo("b98f0fdc-81d8-41e8-963c-28e4d6f3fee3", 1),
        EventClass(EventType.PROFILE, EventName.SUBMIT_SUCCESS) to EventClassInfo("a175afac-ba5a-4216-a140-9064712c42a9", 1),
        EventClass(EventType.PROFILE, EventName.SUBMIT_FAILED) to EventClassInfo("1a84d003-dd0e-45e5-a21b-11e7eeb118eb", 1)
    ).withDefault { null }
}
