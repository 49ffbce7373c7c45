/*
 * Mirrors AllBlue field for field, so the same JSON shape can be read into either class.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Each default is 0, so a key missing from the JSON reads as 0.
 */
data class AllRed(
    @SerializedName("set") var set : Int = 0,
    @SerializedName("kills") var kills : Int = 0,
    @SerializedName("deaths") var deaths : Int = 0,
    @SerializedName("golds") var golds : Int = 0,
    @SerializedName("towers") var towers : Int = 0,
    @SerializedName("dragons") var dragons : Int = 0,
    @SerializedName("barons") var barons : Int = 0,
    @SerializedName("inhibitors") var inhibitors : Int = 0,
)
