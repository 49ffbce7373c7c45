/*
 * Gson model mapping JSON keys info1 and info2 to nullable weekday and weekend string lists.
 */
package com.prinorio.network.respone.ai

import com.google.gson.annotations.SerializedName

data class ScheduleInfo(
    @SerializedName("info1") val weekday: List<String>?,
    @SerializedName("info2") val weekend: List<String>?,
)
