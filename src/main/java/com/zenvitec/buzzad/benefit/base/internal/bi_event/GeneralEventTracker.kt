/*
 * Reports app-open analytics events through BenefitBI.trackEvent. The two public functions differ
 * only in the event type and class id they pass to the shared trackAppOpenEvent.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI

object GeneralEventTracker {

    fun trackAppOpenEvent(
        eventType: String,
        eventClassId: String,
    ) {
        // Every event is sent under the name app_open with event_class_version fixed at 1, and the
        // first argument is always null.
        BenefitBI.trackEvent(
            null,
            eventType,
            "app_open",
            mutableMapOf<String, Any>().apply {
                put("event_class_id", eventClassId)
                put("event_class_version", 1)
            }
        )
    }

    fun trackEventTypeInitSdkNameAppOpen() {
        trackAppOpenEvent(
            eventType = "init_sdk",
            eventClassId = "0292fe4d-99e2-46aa-984c-0b2fb00b5096",
        )
    }

    fun trackEventTypeAppResumeNameAppOpen() {
        trackAppOpenEvent(
            eventType = "app_resume",
            eventClassId = "f4b03134-15be-45ec-8e5a-2a2911027717",
        )
    }
}
