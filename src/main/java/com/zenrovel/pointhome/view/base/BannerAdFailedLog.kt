/*
 * Supplies fixed text for a failed banner ad callback; every caller shares one companion instance.
 */
package com.zenrovel.pointhome.view.base

internal class BannerAdFailedLog : () -> String {
    companion object {
        val instance = BannerAdFailedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdFailed callback"
}
