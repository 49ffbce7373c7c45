/*
 * Supplies the fixed onPaused log text as a Function0, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class OnPausedLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> onPaused()"

    companion object {
        @JvmField
        val INSTANCE = OnPausedLog()
    }
}
