/*
 * Gson model for one scene entry, described by side, type, code and minute.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Minute and its extra part arrive as separate strings, and name is a list, so one scene can carry
 * several names.
 */
data class Scene(
    @SerializedName("home_away")
    var homeAway: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("minute")
    var minute: String?,
    @SerializedName("minute_extra")
    var minuteExtra: String?,
    @SerializedName("name")
    var name: ArrayList<String>?
)
