package com.zenrovel.sdk.cashbutton

/**
 * Told when the snooze chosen in the snooze popup has been applied.
 */
interface ICashButtonSnoozeCallback {
    fun onSuccess()
}
