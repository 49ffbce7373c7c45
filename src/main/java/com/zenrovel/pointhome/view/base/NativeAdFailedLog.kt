package com.zenrovel.pointhome.view.base

/**
 * Supplies fixed text for a failed native ad callback; every caller shares one companion instance.
 */
internal class NativeAdFailedLog : () -> String {
    companion object {
        val instance = NativeAdFailedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdFailed callback"
}
