/*
 * Holds a member's profile, ball counts, friend count, badge and account flags as carried in the
 * member-info response's data.
 */
package com.prinorio.network.respone.user

data class MemberInfoData(
    var nickname: String = "",
    var state_msg: String = "",
    val my_ball: Int = 0,
    val free_ball: Int = 0,
    var expose: String = "",
    val friend_cnt: Int = 0,
    val profile: MemberInfoProfile? = null,
    val badge: MemberInfoBadge? = null,
    val friend_check: String = "",
    var is_manager: Boolean? = false,
    val user_secret: String = "",
    val email_confirm: String = "",
    val email: String = "",
    val date: Long
)
