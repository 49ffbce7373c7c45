/*
 * Holds a failure's kind with the server's message, status and code. rawValue and toString give
 * two fixed text forms of the same four fields.
 */
package com.zenrovel.sdk.cashbutton.core.network

data class EnvelopeFailure(
    val failureType: Envelope.FailureType,
    val serverMessage: String = "",
    val serverStatus: Int,
    val serverCode: String
) {
    val rawValue: String
        get() = "failureType:${this.failureType.name}, serverMessage:$serverMessage, serverStatus:$serverStatus, serverCode:$serverCode"

    override fun toString(): String {
        return "{ failureType: ${this.failureType.name}, serverMessage: $serverMessage, serverStatus: $serverStatus, serverCode: $serverCode }"
    }
}
