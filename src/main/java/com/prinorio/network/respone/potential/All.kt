/*
 * Gson maps one JSON object onto this class: nine integer counts plus five optional integer lists
 * read from keys "1S" to "5S".
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves its count at 0 and its list
 * null; callers must null-check the lists.
 */
data class All(
    @SerializedName("total") var total : Int = 0,
    @SerializedName("set") var set : Int = 0,
    @SerializedName("kills") var kills : Int = 0,
    @SerializedName("deaths") var deaths : Int = 0,
    @SerializedName("golds") var golds : Int = 0,
    @SerializedName("towers") var towers : Int = 0,
    @SerializedName("dragons") var dragons : Int = 0,
    @SerializedName("barons") var barons : Int = 0,
    @SerializedName("inhibitors") var inhibitors : Int = 0,
    @SerializedName("1S") var oneSet: ArrayList<Int>? = null,
    @SerializedName("2S") var twoSet: ArrayList<Int>? = null,
    @SerializedName("3S") var threeSet: ArrayList<Int>? = null,
    @SerializedName("4S") var fourSet: ArrayList<Int>? = null,
    @SerializedName("5S") var fiveSet: ArrayList<Int>? = null,
)
