/*
 * Adds a LiveScoreInfo under the data key to the fields inherited from BaseResponse.
 */
package com.prinorio.network.respone.picksharing

import com.prinorio.network.respone.BaseResponse

data class LiveScoreResponse(
    val data: LiveScoreInfo
): BaseResponse()
