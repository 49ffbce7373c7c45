package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Builds the onStop error text. A null throwable message appears as "null".
 */
internal class StopErrorMessage(val throwable: Throwable) : () -> String {
    override fun invoke(): String {
        return JoinEmailFragment.NAME + " -> onStop -> dismiss -> error -> ${throwable.message}"
    }
}
