/*
 * Builds an onResumed failure log line embedding the held exception's string form.
 */
package com.zenrovel.pointhome.view.base

internal class OnResumedExceptionLog(private val exception: Exception) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> onResumed Exception: $exception"
}
