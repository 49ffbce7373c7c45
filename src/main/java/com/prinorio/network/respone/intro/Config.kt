/*
 * Holds four refresh timing values; record_refresh_time is an Int, the other three are Long.
 */
package com.prinorio.network.respone.intro

data class Config(
    val refresh_time: Long,
    val detail_refresh_time: Long,
    val record_refresh_time: Int,
    val refer_refresh_time: Long
)
