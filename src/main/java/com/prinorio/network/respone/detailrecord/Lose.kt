package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * 패자
 */
data class Lose(

    @SerializedName("name")
    var name: String?,

    @SerializedName("wins")
    var wins: String?,

    @SerializedName("losses")
    var losses: String?,

    @SerializedName("saves")
    var saves: String?,
    @SerializedName("era")
    var era: String?,

)
