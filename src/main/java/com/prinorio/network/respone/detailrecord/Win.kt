/*
 * Maps a JSON object whose name, wins, losses, saves and era fields are all nullable strings.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Unlike StartingDetail, its counts stay as String, so callers must parse them before doing
 * arithmetic.
 */
data class Win(
    @SerializedName("name")
    var name: String?,
    @SerializedName("wins")
    var wins: String?,
    @SerializedName("losses")
    var losses: String?,
    @SerializedName("saves")
    var saves: String?,
    @SerializedName("era")
    var era: String?,
)
