/*
 * A BaseResponse carrying a nullable, reassignable FriendListData payload in data.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class FriendListResponse(
    var data: FriendListData?
) : BaseResponse()
