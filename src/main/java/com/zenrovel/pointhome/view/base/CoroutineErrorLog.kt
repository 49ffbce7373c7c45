/*
 * Builds a coroutine error log line by appending the held throwable's string form to a fixed
 * prefix.
 */
package com.zenrovel.pointhome.view.base

internal class CoroutineErrorLog(
    private val throwable: Throwable,
) : Function0<String> {
    override fun invoke(): String =
        buildString {
            append("[BasePointHomePresenter] Coroutine error: ")
            append(throwable)
        }
}
