/*
 * Handles the reply to a coin save request made for an Activity. Success stores the new coin
 * balance and accumulated cash in AppDataStore.Coin, passes the stored balance to the callback,
 * then broadcasts a cash-button click and a coin update. Failure passes -1, shows the failure as a
 * toast on the activity and broadcasts a receivable-balance update.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class RequestSaveCallback(
    private val callback: (coin: Int) -> Unit,
    private val activity: Activity
) :
    IEnvelopeCallback<ResCoinBalance> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i { RequestSaveFailureMessage(failure)() }
        // The caller gets -1 in place of a balance to tell failure apart.
        this.callback(-1)
        failure.showToast(this.activity)
        FlowerBroadcast.updatedReceivableBalance()
    }

    override fun onSuccess(success: ResCoinBalance) {
        LogTracer.i { RequestSaveSuccessMessage(success)() }
        AppDataStore.Coin.also {
            it.balance = success.coin
            it.accumulatedCash = success.accumulatedCash
            this.callback(it.balance)
        }
        FlowerBroadcast.clickCashButton()
        Flower.coinUpdate()
    }
}
