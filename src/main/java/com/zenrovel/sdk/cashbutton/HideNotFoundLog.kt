/*
 * Fixed log message for when hide finds no floating button.
 */
package com.zenrovel.sdk.cashbutton

internal object HideNotFoundLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> hide -> FloatingButton Not Found"
    }
}
