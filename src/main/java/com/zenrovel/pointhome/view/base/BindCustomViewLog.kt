/*
 * Supplies fixed text marking a bindCustomView call, through one shared companion instance.
 */
package com.zenrovel.pointhome.view.base

internal class BindCustomViewLog : () -> String {
    companion object {
        val instance = BindCustomViewLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] bindCustomView called"
}
