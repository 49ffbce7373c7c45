/*
 * A shared singleton that works as a no-argument callback: each invocation adds one to the stored
 * dashboard empty-coin tip count and calls AppDataStore.Cash.plus(1).
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class EmptyCoinTipReward private constructor() : () -> Unit {

    companion object {
        val instance = EmptyCoinTipReward()
    }

    override fun invoke() {
        addEmptyCoinTipAndCash()
    }

    fun addEmptyCoinTipAndCash() {
        PrefRepository.Tips.showDashBoardEmptyCoinTipsCount = PrefRepository.Tips.showDashBoardEmptyCoinTipsCount.plus(1)
        AppDataStore.Cash.plus(1)
    }
}
