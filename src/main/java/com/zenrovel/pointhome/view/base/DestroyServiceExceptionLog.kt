/*
 * Builds a destroyService failure log line from a fixed prefix plus the held exception's string
 * form.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyServiceExceptionLog(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String =
        buildString {
            append("[BasePointHomePresenter] -> destroyService 예외: ")
            append(exception)
        }
}
