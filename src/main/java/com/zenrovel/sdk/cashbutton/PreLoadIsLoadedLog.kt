/*
 * Fixed log message marking the preload isLoaded case.
 */
package com.zenrovel.sdk.cashbutton

internal object PreLoadIsLoadedLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> preLoad : isLoaded "
    }
}
