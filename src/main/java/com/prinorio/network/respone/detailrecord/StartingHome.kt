/*
 * Gson fills these nullable fields from the JSON keys player, record and detail.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Has the same shape as StartingAway; detail nests one StartingDetail object.
 */
data class StartingHome(
    @SerializedName("player")
    var player: String?,
    @SerializedName("record")
    var record: String?,
    @SerializedName("detail")
    var detail: com.prinorio.network.respone.detailrecord.StartingDetail?,
)
