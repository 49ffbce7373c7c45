/*
 * Wraps CheerData under the JSON key "data" alongside what BaseResponse holds.
 */
package com.prinorio.model.cheer

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class CheerResponse(
    @SerializedName("data") var cheerData: CheerData? = null
) : BaseResponse()
