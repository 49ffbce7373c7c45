/*
 * Splits code and name entries into home and away lists; either list is null when its key is
 * absent.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class PsTime(
    @SerializedName("home")
    var home: List<PsHome>?,
    @SerializedName("away")
    var away: List<PsAway>?
)
