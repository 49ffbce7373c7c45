/*
 * Groups a user's key, nickname and profile URL as plain, non-null values.
 */
package com.prinorio.model

data class FriendBlockItem(
    val userKey: String,
    val nickName: String,
    val profileUrl: String
)
