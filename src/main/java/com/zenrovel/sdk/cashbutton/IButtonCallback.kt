package com.zenrovel.sdk.cashbutton

import android.view.View

/**
 * Receives the floating cash button once it is on screen, or null when access was refused.
 */
interface IButtonCallback {
    fun onSuccess(request: View?)
}
