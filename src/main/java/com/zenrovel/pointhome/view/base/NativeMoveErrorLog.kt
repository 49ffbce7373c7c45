/*
 * Supplies debug text for an exception in handleNativeMove, showing only its message.
 */
package com.zenrovel.pointhome.view.base

internal class NativeMoveErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeMove Exception: ${exception.message}"
}
