/*
 * Pairs a page of ChatRoomInfo entries with an is_more flag; both may be null.
 */
package com.prinorio.network.respone

data class ChatRoomListData(
    val list:List<ChatRoomInfo>?,
    val is_more:Boolean?
)
