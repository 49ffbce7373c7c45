/*
 * Supplies debug text for an exception in handleNativeClose, showing only its message.
 */
package com.zenrovel.pointhome.view.base

internal class NativeCloseErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeClose Exception: ${exception.message}"
}
