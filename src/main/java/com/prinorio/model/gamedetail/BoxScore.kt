/*
 * Gson model of a box score, with one list of score strings per side.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BoxScore(
    @SerializedName("home_score")
    var homeScore: ArrayList<String>? = null,
    @SerializedName("away_score")
    var awayScore: ArrayList<String>? = null,
    @SerializedName("home_ext_score")
    var homeExtScore: String? = null,
    @SerializedName("home_pk_score")
    var homePkScore: String? = null,
    @SerializedName("away_ext_score")
    var awayExtScore: String? = null,
    @SerializedName("away_pk_score")
    var awayPkScore: String? = null
)
