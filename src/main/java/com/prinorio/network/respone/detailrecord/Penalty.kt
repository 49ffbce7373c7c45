/*
 * Holds one penalty entry as Gson parses it; name is Any?, so it holds whatever JSON value
 * arrives, such as a string, number, map or list.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class Penalty(
    @SerializedName("home_away")
    var homeAway: String?,
    @SerializedName("quarter")
    var quarter: String?,
    @SerializedName("name")
    var name: Any?,
    @SerializedName("minute")
    var minute: String?,
    @SerializedName("code")
    var code: String?
)
