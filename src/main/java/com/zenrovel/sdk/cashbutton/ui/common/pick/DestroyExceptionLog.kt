/*
 * Builds the error log message for a throwable caught while releasing the winner adapter in
 * onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

internal class DestroyExceptionLog(private val exception: Throwable) : () -> String {
    override fun invoke(): String {
        return "PickMainActivity -> onDestroy -> Exception { $exception }"
    }
}
