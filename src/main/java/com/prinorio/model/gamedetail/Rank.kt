/*
 * Holds the home and away group and rank strings that Gson reads from JSON, matching each property
 * to the snake_case key in its SerializedName.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON leave that side's value null.
 */
data class Rank(
    @SerializedName("home_group")
    var homeGroup: String? = null,
    @SerializedName("home_rank")
    var homeRank: String? = null,
    @SerializedName("home_rank_detail")
    var homeRankDetail: String? = null,
    @SerializedName("away_group")
    var awayGroup: String? = null,
    @SerializedName("away_rank")
    var awayRank: String? = null,
    @SerializedName("away_rank_detail")
    var awayRankDetail: String? = null,
)
