/*
 * Gson response extending BaseResponse whose "data" object maps to nullable CheerData.
 */
package com.prinorio.model.cheer

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class CheerModel(
    @SerializedName("data")
    var cheerData: CheerData? = null
): BaseResponse()
