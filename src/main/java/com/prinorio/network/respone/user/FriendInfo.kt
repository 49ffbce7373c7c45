/*
 * Extends Friend with expiry text, a chat sequence read from the JSON key type_data, and a mutable
 * selection flag.
 */
package com.prinorio.network.respone.user

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.Friend

data class FriendInfo(
    val expire: String = "",
    @SerializedName("type_data")
    val chat_seq: String?,
    var isSelect: Boolean = false
) : Friend()
