/*
 * Mutable holder for an activity tag and a lifecycle event name that converts to and from a JSON
 * object with the keys activityTag and lifecycleEvent.
 */
package com.zenrovel.sdk.cashbutton.core.flow.define

import org.json.JSONObject

data class LifeCycleData(
    var activityTag: String = "",
    var lifeCycleEvent: String = "",
) {

    fun getJsonObj(): JSONObject {
        return JSONObject().apply {
            put("activityTag", activityTag)
            put("lifecycleEvent", lifeCycleEvent)
        }
    }

    /**
     * Invalid JSON or a missing key is swallowed, and fields keep their earlier values; if only
     * lifecycleEvent is missing, activityTag is still updated.
     */
    fun parsing(jsonObj: String) {
        try {
            val json = JSONObject(jsonObj)
            this.activityTag = json.getString("activityTag")
            this.lifeCycleEvent = json.getString("lifecycleEvent")
        } catch (ignored: Exception) {
        }
    }

    override fun toString(): String {
        return "LifeCycleData(activityTag=$activityTag, lifeCycleEvent=$lifeCycleEvent)"
    }
}
