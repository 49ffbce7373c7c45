/*
 * Callback that gets a possibly null CashButtonLayout on success. Dashboard state changes default
 * to a no-op.
 */
package com.zenrovel.sdk.cashbutton

import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout

interface ICashButtonCallback {

    fun onSuccess(button: CashButtonLayout?)
    fun onDashBoardStateChange(state: CashButtonLayout.State) {}

}
