/*
 * Supplies fixed text for when the banner ad view is added to the root; callers share one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class BannerAdViewAddedLog : () -> String {
    companion object {
        val instance = BannerAdViewAddedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] BannerADController view added to root"
}
