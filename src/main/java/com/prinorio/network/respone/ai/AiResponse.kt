/*
 * Pairs the shared BaseResponse fields with a nullable Data payload.
 */
package com.prinorio.network.respone.ai

import com.prinorio.network.respone.BaseResponse

data class AiResponse(
    val data: Data?
) : BaseResponse() {

}
