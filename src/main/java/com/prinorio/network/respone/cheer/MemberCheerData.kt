/*
 * Holds one page of member cheer entries, their count as text, and a flag for further pages.
 */
package com.prinorio.network.respone.cheer

data class MemberCheerData(
    var list: ArrayList<MemberCheerInfo>?,
    var listCount: String?,
    var is_more: Boolean
)
