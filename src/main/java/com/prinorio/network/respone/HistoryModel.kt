/*
 * Holds one history entry; the optional link and private fields default to null, and the mutable
 * isClick flag starts false.
 */
package com.prinorio.network.respone

data class HistoryModel(
    val seq : Int,
    val event_date: String,
    val title: String,
    val content: String,
    var recv_cnfm: String,
    var public_url : String?= null,
    var private_img : String? = null,
    var private_msg : String? = null,
    var private_msg_url: String? = null,
    var isClick: Boolean = false
)
