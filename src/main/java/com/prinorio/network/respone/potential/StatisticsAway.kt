/*
 * Gson fills these nullable fields from one JSON object of nested stat groups, a set count and a
 * schedule list; any absent key leaves its field null.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * total and set_cnt stay strings, not numbers.
 */
data class StatisticsAway(
    @SerializedName("total")
    var total: String? = null,

    @SerializedName("off")
    var off: Off? = null,

    @SerializedName("def")
    var def: Def? = null,

    @SerializedName("stat")
    var stat: Stat? = null,

    @SerializedName("all")
    var all: All? = null,

    @SerializedName("blue")
    var blue: AllBlue? = null,

    @SerializedName("red")
    var red: AllRed? = null,

    @SerializedName("set_cnt")
    var volleyballSetCount: String? = null,

    @SerializedName("schedule")
    var schedule: ArrayList<MatchSchedule>? = null
)
