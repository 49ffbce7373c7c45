/*
 * Supplies debug text for an exception in handleNativeEvent, showing only its message.
 */
package com.zenrovel.pointhome.view.base

internal class NativeOpenErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeEvent Exception: ${exception.message}"
}
