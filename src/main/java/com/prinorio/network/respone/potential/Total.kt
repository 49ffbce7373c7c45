/*
 * Holds one JSON object of win, draw, loss, score, set, shutout and first-blood tallies, which
 * Gson maps in through the @SerializedName keys, keeping every value as raw text.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so a key missing from the JSON stays
 * null, and any arithmetic on these counts needs the string parsed first.
 */
data class Total(
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("win")
    var win: String? = null,
    @SerializedName("draw")
    var draw: String? = null,
    @SerializedName("lose")
    var lose: String? = null,
    @SerializedName("wscore")
    var wscore: String? = null,
    @SerializedName("lscore")
    var lscore: String? = null,
    @SerializedName("w_set_score")
    var wSetScore: String? = null,
    @SerializedName("l_set_score")
    var lSetScore: String? = null,
    @SerializedName("set")
    var set: String? = null,
    @SerializedName("w_set")
    var winSet: String? = null,
    @SerializedName("l_set")
    var loseSet: String? = null,
    @SerializedName("shutout_w")
    var shutoutWin: String? = null,
    @SerializedName("shutout_l")
    var shutoutLose: String? = null,
    @SerializedName("firstblood")
    var firstBlood: String? = null
)
