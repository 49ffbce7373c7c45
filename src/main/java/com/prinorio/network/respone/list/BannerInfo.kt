/*
 * Holds one list banner entry; url and depth2 are non-null, the other fields are nullable, and
 * depth3 is untyped.
 */
package com.prinorio.network.respone.list

data class BannerInfo(
    val seq: String? = "",
    val img: String? = "",
    val type: String? ="",
    val url: String = "", // 서버에서 넘어오는 url 필드
    val depth1: String? = "",
    val depth2: String = "",
    val depth3: Any? = null
)
