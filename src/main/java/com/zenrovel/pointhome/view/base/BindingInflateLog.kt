/*
 * Supplies fixed text marking binding inflation during init, through one shared companion
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class BindingInflateLog : () -> String {
    companion object {
        val instance = BindingInflateLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] init: Inflating binding"
}
