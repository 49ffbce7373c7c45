package com.zenrovel.pointhome.view.base

/**
 * Supplies fixed text for a loaded native ad callback; every caller shares one companion instance.
 */
internal class NativeAdLoadedLog : () -> String {
    companion object {
        val instance = NativeAdLoadedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdLoaded callback"
}
