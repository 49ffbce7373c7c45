/*
 * Holds one blocked user's key, nickname, profile URL and a mutable state string, "unblock" by
 * default.
 */
package com.prinorio.ui.user.friend

data class FriendBlockItem(
    val userKey: String,
    val nickName: String,
    val profileUrl: String,
    var friendState: String = "unblock"
)
