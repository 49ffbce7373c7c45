/*
 * Supplies fixed text marking the onDestroyed step, through one shared companion instance.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyedLog : () -> String {
    companion object {
        val instance = DestroyedLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] -> onDestroyed()"
}
