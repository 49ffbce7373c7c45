/*
 * Gson maps the snake_case JSON keys named in each annotation onto these two nullable strings.
 */
package com.prinorio.network.respone.proto

import com.google.gson.annotations.SerializedName

data class TotoCarryInfoText(
    @SerializedName("schedule_info_seq")
    val scheduleInfoSeq: String?,
    @SerializedName("game_info")
    val gameInfo: String?,
)
