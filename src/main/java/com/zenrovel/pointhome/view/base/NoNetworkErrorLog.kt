/*
 * Supplies debug text for an exception in handleNoNetwork, showing only its message.
 */
package com.zenrovel.pointhome.view.base

internal class NoNetworkErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] -> handleNoNetwork Exception: ${exception.message}"
}
