/*
 * Defines the SDK's exception, which carries a numeric code, the unit's enum name as its type, and
 * a message. It is built either from an error unit with an optional suffix or from a network
 * envelope failure.
 */
package com.zenrovel.pointhome.core.utils.error

import com.zenrovel.pointhome.core.network.EnvelopeFailure

public class PointHomeError(
    public val errorCode: Int,
    public val errorType: String,
    public val errorMessage: String,
    cause: Throwable? = null
) : Exception(errorMessage, cause) {

    public companion object {
        public fun of(
            errorUnit: PointHomeErrorUnit,
            appendix: String = ""
        ): PointHomeError = PointHomeError(
            errorCode = errorUnit.code,
            errorType = errorUnit.name,
            errorMessage = errorUnit.message.let {
                // With appendix "timeout", the message becomes "<unit message> : timeout"; an
                // empty appendix leaves the unit message as it is.
                if (appendix.isNotEmpty()) {
                    "$it : $appendix"
                } else {
                    it
                }
            }
        )

        /**
         * 503 must be tested before the 400..599 range, or maintenance would report as
         * SERVER_ERROR; status 0 maps to NETWORK_ERROR, and statuses such as 200 or 302 fall to
         * EXCEPTION.
         */
        internal fun of(failure: EnvelopeFailure): PointHomeError = when {
            failure.serverStatus == 503 -> PointHomeError.of(PointHomeErrorUnit.IN_MAINTENANCE, failure.serverMessage)
            failure.serverStatus in 400..599 -> PointHomeError.of(PointHomeErrorUnit.SERVER_ERROR, failure.serverMessage)
            failure.serverStatus == 0 -> PointHomeError.of(PointHomeErrorUnit.NETWORK_ERROR, failure.serverMessage)
            else -> PointHomeError.of(PointHomeErrorUnit.EXCEPTION, failure.serverMessage)
        }
    }
}
