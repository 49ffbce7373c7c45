/*
 * Top-level game detail response, adding a nested "data" payload to BaseResponse's fields.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class GameDetailModel(
    @SerializedName("data")
    val data: GameData? = null
) : BaseResponse()
