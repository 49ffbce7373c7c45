/*
 * Builds a clearWebViewFocus failure log line by appending the held exception's string form to a
 * fixed prefix.
 */
package com.zenrovel.pointhome.view.base

internal class ClearWebViewFocusExceptionLog(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String =
        buildString {
            append("[BasePointHomePresenter] -> clearWebViewFocus Exception: ")
            append(exception)
        }
}
