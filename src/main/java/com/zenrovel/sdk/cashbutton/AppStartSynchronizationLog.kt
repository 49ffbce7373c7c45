package com.zenrovel.sdk.cashbutton

/**
 * Fixed message logged just before ZenviTec initialization starts.
 */
internal object AppStartSynchronizationLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> initializer -> Zenvitec# appStartSynchronization"
    }
}
