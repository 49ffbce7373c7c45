/*
 * Holds a room's messages with its chat_seq, state and is_more flag, all nullable.
 */
package com.prinorio.network.respone

data class ChattingData(
    val list:List<Chat>?,
    val chat_seq:String?,
    val state:String?,
    val is_more: Boolean?
)
