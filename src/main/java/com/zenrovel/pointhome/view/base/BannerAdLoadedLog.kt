/*
 * Supplies fixed text for a loaded banner ad callback; every caller shares one companion instance.
 */
package com.zenrovel.pointhome.view.base

internal class BannerAdLoadedLog : () -> String {
    companion object {
        val instance = BannerAdLoadedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdLoaded callback"
}
