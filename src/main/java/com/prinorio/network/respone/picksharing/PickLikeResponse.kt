/*
 * Extends BaseResponse with a nested Data object, whose like_cnt JSON value is read into likeCnt.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class PickLikeResponse(
    val data: Data
) : BaseResponse() {
    data class Data(
        @SerializedName("like_cnt") val likeCnt: Int? = 0,
    )
}
