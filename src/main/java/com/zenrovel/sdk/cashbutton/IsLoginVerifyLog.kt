/*
 * Log message reporting the isLoginVerify value fixed at construction.
 */
package com.zenrovel.sdk.cashbutton

internal class IsLoginVerifyLog(val value: Boolean) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> isLoginVerify -> $value"
    }
}
