/*
 * Pairs the shared base response with an optional round payload.
 */
package com.prinorio.network.respone.proto

import com.prinorio.network.respone.BaseResponse

data class ProtoResponse(val data: Data?) : BaseResponse()
