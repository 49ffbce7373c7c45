/*
 * Receives a custom-view launch result (a non-null layout or a failure message) and coin updates
 * as strings; the dashboard state callback does nothing unless overridden.
 */
package com.zenrovel.sdk.cashbutton.launcher.listener

import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout

interface ILaunchCustomViewListener {
    fun onSuccess(layout: CashButtonLayout)
    fun onFailure(message: String)

    fun onCoinUpdate(value: String)
    fun onDashBoardStateChange(state: CashButtonLayout.State) = Unit
}
