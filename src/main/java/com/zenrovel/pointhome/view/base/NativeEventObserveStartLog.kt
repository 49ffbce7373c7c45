/*
 * Supplies fixed text marking the start of nativeEventObserve, through one shared companion
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NativeEventObserveStartLog : () -> String {
    companion object {
        val instance = NativeEventObserveStartLog()
    }

    override fun invoke(): String = "[BasePointHomePresenter] -> nativeEventObserve() started"
}
