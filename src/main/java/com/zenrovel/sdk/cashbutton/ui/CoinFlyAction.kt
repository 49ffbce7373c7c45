/*
 * Reacts to a coin acquisition index by flying a coin on the UI thread. When the flight's callback
 * runs, it raises the empty-coin tip counter and the cash by one each, sends an event, and
 * verifies the account before passing the index on.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.VerifyAccountLinkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.VerifyAccountActionType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class CoinFlyAction(
    private val layout: CashButtonLayout,
    private val callback: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onCoinAcquired(index)
    }

    private fun onCoinAcquired(index: Int) {
        // Negative indexes are dropped, so the callback never runs for them.
        if (index >= 0) {
            layout.activity.runOnUiThread {
                flyCoinAndAcquire(layout, callback, index)
            }
        }
    }

    private fun flyCoinAndAcquire(layout: CashButtonLayout, callback: (Int) -> Unit, index: Int) {
        // If coinFlyAnimator is null nothing runs, including the callback.
        layout.coinFlyAnimator?.requestFlyCoin {
            PrefRepository.Tips.showDashBoardEmptyCoinTipsCount = PrefRepository.Tips.showDashBoardEmptyCoinTipsCount + 1
            AppDataStore.Cash.plus(1)
            layout.sendCustomButtonEvent()
            VerifyAccountLinkHelper.verifyAccount(layout.activity, VerifyAccountActionType.ACQUIRE_CASH) { callback(index) }
        }
    }
}
