/*
 * Maps each short JSON key onto a nullable string property through Gson's SerializedName.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null.
 */
data class Defence(
    @SerializedName("1b")
    var defenceOneB: String?,

    @SerializedName("2b")
    var defenceTwoB: String?,

    @SerializedName("3b")
    var defenceThreeB: String?,

    @SerializedName("c")
    var defenceC: String?,

    @SerializedName("cf")
    var defenceCf: String?,

    @SerializedName("lf")
    var defenceLf: String?,

    @SerializedName("rf")
    var defenceRf: String?,

    @SerializedName("ss")
    var defenceSs: String?
)
