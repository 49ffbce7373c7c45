/*
 * Carries an optional server message with an optional next_action string.
 */
package com.prinorio.network.respone.intro

data class Server(
    val server_message: String?,
    val next_action: String?
)
