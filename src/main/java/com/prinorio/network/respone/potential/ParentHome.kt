/*
 * Gson-mapped block where total, home and away share the Total shape, beside score, a schedule
 * list and blue and red figures; missing keys stay null.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class ParentHome(
    @SerializedName("total") var total : Total?  = null,
    @SerializedName("home") var home : Total?  = null,
    @SerializedName("away") var away : Total? = null,
    @SerializedName("score") var score : Score? = null,
    @SerializedName("schedule") var schedule : ArrayList<MatchSchedule>? = null,
    @SerializedName("blue") var blue: Blue? = null,
    @SerializedName("red") var red: Red? = null
)
