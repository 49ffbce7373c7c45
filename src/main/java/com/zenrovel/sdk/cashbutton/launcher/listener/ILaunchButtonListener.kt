/*
 * Receives a button launch result, either a possibly null layout or a failure message; the
 * dashboard state callback does nothing unless overridden.
 */
package com.zenrovel.sdk.cashbutton.launcher.listener

import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout

interface ILaunchButtonListener {
    fun onSuccess(layout: CashButtonLayout?)
    fun onFailure(message: String)
    fun onDashBoardStateChange(state: CashButtonLayout.State) = Unit
}
