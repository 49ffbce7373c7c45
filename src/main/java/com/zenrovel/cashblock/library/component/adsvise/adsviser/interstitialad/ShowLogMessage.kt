/*
 * Supplies, as a function, the log text for a failed show, including its cancelable flag.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

internal class ShowLogMessage(private val cancelable: Boolean) : () -> String {
    override fun invoke(): String = "show { cancelable: $cancelable }"
}
