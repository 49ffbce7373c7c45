/*
 * Wraps nullable ChattingData in a BaseResponse subclass, paralleling ChatRoomListResponse for
 * messages.
 */
package com.prinorio.network.respone

data class ChattingResponse (
    val data:ChattingData?,
):BaseResponse()
