/*
 * Friend list payload: a nullable list of FriendInfo plus an is_more flag.
 */
package com.prinorio.network.respone.user

data class FriendListData(
    val list: List<FriendInfo>?,
    val is_more: Boolean
)
