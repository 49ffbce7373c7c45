/*
 * Fixed message logged when the cash box action arrives with a null context.
 */
package com.zenrovel.sdk.cashbutton.core.service

internal object NullContextLogger : () -> String {
    override fun invoke(): String {
        return "context is null"
    }
}
