/*
 * Supplies the fixed requestWebViewFocus log text as a Function0, shared through one INSTANCE.
 */
package com.zenrovel.pointhome.view.base

internal class RequestWebViewFocusLog private constructor() : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] -> requestWebViewFocus()"

    companion object {
        @JvmField
        val INSTANCE = RequestWebViewFocusLog()
    }
}
