/*
 * Forwards application events to BenefitBI with an empty first argument, sending the event type as
 * its fixed key string.
 */
package com.zenvitec.buzzad.benefit.core.application

import com.zenvitec.buzzad.benefit.BenefitBI

class ApplicationEventTracker {
    fun trackEvent(eventType: EventType, eventName: String) {
        BenefitBI.trackEvent("", eventType.toString(), eventName)
    }

    fun trackEvent(eventType: EventType, eventName: String, attributes: Map<String, Any?>?) {
        BenefitBI.trackEvent("", eventType.toString(), eventName, attributes)
    }

    enum class EventType(private val key: String) {
        BUZZAD("buzzad-benefit"),
        PUBLISHERAPP("publisher-app");

        /**
         * Returns the key, so events carry "buzzad-benefit" or "publisher-app" rather than the
         * enum name.
         */
        override fun toString(): String {
            return key
        }
    }
}
