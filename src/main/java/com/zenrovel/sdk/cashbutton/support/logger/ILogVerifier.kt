/*
 * Lets the host decide whether SDK logging is allowed at all.
 */
package com.zenrovel.sdk.cashbutton.support.logger

interface ILogVerifier {
    fun getAllowLogging(): Boolean
}
