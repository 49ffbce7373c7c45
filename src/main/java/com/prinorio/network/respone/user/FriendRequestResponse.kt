/*
 * A BaseResponse whose nullable data holds the enter, enter_msg and friends strings, each with a
 * default value.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class FriendRequestResponse(
    var data: Data?
) : BaseResponse() {
    data class Data(
        val enter: String = "",
        val enter_msg: String = "",
        val friends: String = ""
    )
}
