/*
 * Gson model for one scoring entry, with side, quarter, minute, score, summary and code as
 * nullable strings.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * name is typed Any, so Gson keeps whatever JSON shape arrives, and readers must check its runtime
 * type first.
 */
data class Scores(
    @SerializedName("home_away")
    var homeAway: String?,
    @SerializedName("quarter")
    var quarter: String?,
    @SerializedName("name")
    var name: Any?,
    @SerializedName("minute")
    var minute: String?,
    @SerializedName("score")
    var score: String?,
    @SerializedName("summary")
    var summary: String?,
    @SerializedName("code")
    var code: String?
)
