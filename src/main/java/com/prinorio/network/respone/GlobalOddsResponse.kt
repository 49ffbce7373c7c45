/*
 * Maps the JSON "data" key onto GlobalOddsData, extending BaseResponse.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class GlobalOddsResponse(
    @SerializedName("data")
    val data: GlobalOddsData
) : BaseResponse()
