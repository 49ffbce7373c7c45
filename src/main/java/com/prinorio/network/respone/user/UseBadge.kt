/*
 * Badge data with zero or empty defaults; only img is mutable.
 */
package com.prinorio.network.respone.user

data class UseBadge(val seq: Int = 0, val name: String = "", val intro: String = "", var img: String = "")
