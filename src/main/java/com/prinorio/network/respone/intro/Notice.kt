/*
 * Describes one notice entry with five nullable strings, including its URL.
 */
package com.prinorio.network.respone.intro

data class Notice(
    val notice_uid: String?,
    val notice_url: String?,
    val notice_show_date: String?,
    val next_action: String?,
    val close_type: String?
)
