package com.zenrovel.pointhome.view.base

/**
 * Supplies fixed text for when the native ad view is added to the root; callers share one
 * instance.
 */
internal class NativeAdViewAddedLog : () -> String {
    companion object {
        val instance = NativeAdViewAddedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] NativeADController view added to root"
}
