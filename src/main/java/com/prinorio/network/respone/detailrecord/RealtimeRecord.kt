/*
 * Gson model for a realtime record response, holding home, away, starting, win, save and loss
 * sections, each null when absent.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the lose property from the JSON key loss.
 */
data class RealtimeRecord(
    @SerializedName("home")
    var home: Home?,
    @SerializedName("away")
    var away: Away?,
    @SerializedName("starting")
    var starting: Starting?,
    @SerializedName("win")
    var win: Win?,
    @SerializedName("save")
    var save: Save?,
    @SerializedName("loss")
    var lose: Lose?
)
