/*
 * Gson model of one scheduled push message.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

data class PushRemoteConfigEntry(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("icon") val icon: String?,
        @SerializedName("schedule_hour_minute") val scheduleHourMinute: String
) {
    /**
     * Parses the text before the first colon, so "09:30" gives 9. With no colon the whole string
     * is parsed, and text that is not a number gives -1.
     */
    val hour: Int
        get() {
            return try {
                scheduleHourMinute.substringBefore(":").toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
}
