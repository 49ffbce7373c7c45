/*
 * Log message recording the notification importance value passed at construction.
 */
package com.zenrovel.sdk.cashbutton

internal class NotificationImportanceLog(private val value: Int) : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> set notificationImportance -> $value"
    }
}
