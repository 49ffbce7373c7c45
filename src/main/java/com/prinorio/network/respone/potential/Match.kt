/*
 * Gson model with the same home and away sections as Latest, plus a list of MatchSchedule entries
 * under "schedule".
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("home")
    var parentHome: ParentHome? = null,
    @SerializedName("away")
    var parentAway: ParentAway? = null,
    @SerializedName("schedule")
    var schedule: ArrayList<MatchSchedule>? = null
)
