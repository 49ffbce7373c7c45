/*
 * Builds a log line of the popup and interstitial flags, read from shared state when invoked.
 */
package com.zenrovel.sdk.cashbutton.core

internal class TouchSyncPopupLog : () -> String {
    override fun invoke(): String {
        return "TouchTicket -> synchronization -> onFailure { showPopAD: ${AppDataStore.TouchTicket.showPopAD}, showInterstitial: ${AppDataStore.TouchTicket.showInterstitial} }"
    }
}
