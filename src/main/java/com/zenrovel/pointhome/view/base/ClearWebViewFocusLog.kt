/*
 * Supplies the fixed clearWebViewFocus log text as a Function0, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class ClearWebViewFocusLog private constructor() : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> clearWebViewFocus()"

    companion object {
        @JvmField
        val INSTANCE = ClearWebViewFocusLog()
    }
}
