/*
 * Supplies debug text for an exception in normalizeUrl, showing only its message.
 */
package com.zenrovel.pointhome.view.base

internal class NormalizeUrlErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] normalizeUrl Exception: ${exception.message}"
}
