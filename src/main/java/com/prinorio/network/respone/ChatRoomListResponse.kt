/*
 * Adds a nullable ChatRoomListData payload to BaseResponse; generated equals compares only data.
 */
package com.prinorio.network.respone

data class ChatRoomListResponse(
    val data:ChatRoomListData?,
):BaseResponse()
