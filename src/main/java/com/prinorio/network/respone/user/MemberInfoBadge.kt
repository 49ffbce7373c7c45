/*
 * Member badge payload; defaults allow building it without any arguments.
 */
package com.prinorio.network.respone.user

data class MemberInfoBadge(
        val new: String = "",
        val new_msg: String = "",
        val cnt: Int = 0,
        val use: UseBadge? = null,
)
