/*
 * Fixed log message for when the SDK is not yet initialized.
 */
package com.zenrovel.sdk.cashbutton

internal object PreLoadNotInitializedLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> !ZenrovelSDK.isInitialized"
    }
}
