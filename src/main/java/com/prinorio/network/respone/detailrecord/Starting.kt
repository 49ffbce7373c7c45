/*
 * Gson model that splits the starting section into nullable home and away parts.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class Starting(
    @SerializedName("home")
    var home: StartingHome?,
    @SerializedName("away")
    var away: StartingAway?
)
