/*
 * Gson model for the save section: a name plus wins, losses, saves and era, all kept as nullable
 * strings.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class Save(
    @SerializedName("name")
    var name: String?,
    @SerializedName("wins")
    var wins: String?,
    @SerializedName("losses")
    var losses: String?,
    @SerializedName("saves")
    var saves: String?,
    @SerializedName("era")
    var era: String?
)
