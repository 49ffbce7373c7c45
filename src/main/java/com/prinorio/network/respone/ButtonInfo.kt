/*
 * Describes one button; each of its seven properties is a nullable String.
 */
package com.prinorio.network.respone

data class ButtonInfo(
    val seq: String?,
    val img: String?,
    val type: String?,
    val url: String?,
    val depth1: String?,
    val depth2: String?,
    val depth3: String?
)
