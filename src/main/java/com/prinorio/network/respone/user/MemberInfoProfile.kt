/*
 * Holds a member's original profile image and its thumbnail.
 */
package com.prinorio.network.respone.user

data class MemberInfoProfile(
    var origin: String = "",
    val thumb: String = ""
)
