/*
 * Turns raw notification flags into icon decisions: string flags show only when exactly "y".
 */
package com.prinorio.network.respone

data class NewNotificationCountData(
    val prize_cnt :  Int?=0,
    val friend_req :  String? ,
    val friend_rec :  String? ,
    val n_msg :  String?
) {
    fun isShowMessageNewIcon() = n_msg == "y"

    fun isShowFriendReceiveNewIcon() = friend_rec == "y"

    fun isShowFriendRequestNewIcon() = friend_req == "y"

    /**
     * A null count becomes zero, so no icon.
     */
    fun isShowPrzeNewIcon() = (prize_cnt ?: 0) > 0
}
