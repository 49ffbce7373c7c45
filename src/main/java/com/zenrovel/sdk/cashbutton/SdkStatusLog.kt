/*
 * Log line of the SDK's isInitialized flag and cashButtonStatus, both read when invoked.
 */
package com.zenrovel.sdk.cashbutton

internal object SdkStatusLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK { isInitialized: ${ZenrovelSDK.isInitialized}, cashButtonStatus:${ZenrovelSDK.cashButtonStatus} }"
    }
}
