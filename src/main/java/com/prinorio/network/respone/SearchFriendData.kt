/*
 * Holds a nullable SearchFriend list plus last_seq and is_more values.
 */
package com.prinorio.network.respone

import java.util.ArrayList

data class SearchFriendData(
    val list: ArrayList<SearchFriend>?,
    val last_seq: String?,
    val is_more: Boolean
)
