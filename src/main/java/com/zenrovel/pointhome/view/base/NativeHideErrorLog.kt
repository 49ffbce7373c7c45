/*
 * Supplies debug text for an exception in handleNativeHide, showing only its message.
 */
package com.zenrovel.pointhome.view.base

internal class NativeHideErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeHide Exception: ${exception.message}"
}
