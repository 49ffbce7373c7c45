/*
 * Supplies fixed text marking an initializeAdViews call, through one shared companion instance.
 */
package com.zenrovel.pointhome.view.base

internal class InitAdViewsLog : () -> String {
    companion object {
        val instance = InitAdViewsLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] initializeAdViews called"
}
