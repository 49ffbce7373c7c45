/*
 * Gson model filled from the "away" object of Latest and Match; it groups total, home, away,
 * score, blue and red sections with MatchSchedule entries, each null when absent.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class ParentAway(
    @SerializedName("total")
    var total: Total? = null,
    @SerializedName("home")
    var home: Home? = null,
    @SerializedName("away")
    var away: Away? = null,
    @SerializedName("score")
    var score: Score? = null,
    @SerializedName("schedule")
    var schedule: ArrayList<MatchSchedule>? = null,
    @SerializedName("blue")
    var blue: Blue? = null,
    @SerializedName("red")
    var red: Red? = null
)
