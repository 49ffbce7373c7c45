/*
 * Log message BootReceiver writes after verifyAppStatus returns true.
 */
package com.zenrovel.sdk.cashbutton.core.service

internal object VerifyAppStatusLogger : () -> String {
    override fun invoke(): String {
        return "${BootReceiver.NAME} -> onReceive -> verifyAppStatus"
    }
}
