/*
 * Wraps nullable SearchFriendData as the data payload of a BaseResponse.
 */
package com.prinorio.network.respone

data class SearchFriendResponse(
    val data: SearchFriendData?
) : BaseResponse()
