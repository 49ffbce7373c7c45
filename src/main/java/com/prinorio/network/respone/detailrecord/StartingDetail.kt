/*
 * Maps one JSON detail object; snake_case keys such as img_s, play_cnt and ip_avg land in
 * camelCase fields.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Name, number and imgS are nullable strings, while era and ipAvg are Float and the other counts
 * are non-null Int, so none of these numbers can hold null.
 */
data class StartingDetail(
    @SerializedName("name")
    var name: String?,
    @SerializedName("number")
    var number: String?,
    @SerializedName("img_s")
    var imgS: String?,
    @SerializedName("era")
    var era: Float,
    @SerializedName("play_cnt")
    var playCnt: Int,
    @SerializedName("wins")
    var wins: Int,
    @SerializedName("losses")
    var losses: Int,
    @SerializedName("saves")
    var saves: Int,
    @SerializedName("ip_avg")
    var ipAvg: Float,
    @SerializedName("so")
    var so: Int,
    @SerializedName("h")
    var h: Int,
    @SerializedName("hr")
    var hr: Int,
    @SerializedName("bb")
    var bb: Int,
)
