/*
 * Builds a log line from a nickname binding exception's message when invoked.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class BindNicknameErrorLog(private val throwable: Throwable) : () -> String {
    override fun invoke(): String = "CashButtonLayout@bindNickname::exception # ${throwable.message} #"
}
