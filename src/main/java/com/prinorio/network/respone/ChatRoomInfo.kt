/*
 * Summarizes one chat room for a room list.
 */
package com.prinorio.network.respone

data class ChatRoomInfo(
    val chat_seq:String?,
    val user_key : String?,
    val nickname:String?,
    val last_time:Long? = null,
    val msg_cnt:String? = null,
    val profile:String? = null,
    val profile_thumb:String? = null,
    val comment:String? = null,
    val is_manager: Boolean? = null
)
