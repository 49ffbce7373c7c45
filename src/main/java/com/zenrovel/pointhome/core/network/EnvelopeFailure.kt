/*
 * Holds the details of a failed network call. The server getters return the stored fields under
 * other names, and rawValue joins all five fields into one log line.
 */
package com.zenrovel.pointhome.core.network

data class EnvelopeFailure(
    val failureType: Envelope.FailureType,
    val failureMessage: String = "",
    val failureCode: String,
    val responseCode: Int,
    val responseBody: String
) {
    val serverStatus: Int
        get() = responseCode

    val serverMessage: String
        get() = failureMessage

    val responseValue: String
        get() = responseBody

    val rawValue: String
        get() = "failureType:${failureType.name}, failureMessage:$failureMessage, failureCode:$failureCode, responseCode:$responseCode, responseBody:$responseBody"
}
