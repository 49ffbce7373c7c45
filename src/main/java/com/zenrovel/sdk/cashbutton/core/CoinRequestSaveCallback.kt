/*
 * Handles the reply to a request to save coins. On success it stores the coin balance and
 * accumulated cash in AppDataStore.Coin, passes the stored balance to the caller and calls
 * Flower.clickCashButton. On failure it passes -1, shows the failure as a toast on the given
 * activity and calls Flower.updatedReceivableBalance.
 */
package com.zenrovel.sdk.cashbutton.core

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class CoinRequestSaveCallback(
    private val callback: ((Int) -> Unit),
    private val activity: Activity,
) : IEnvelopeCallback<ResCoinBalance> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i(CoinRequestSaveFailureLog(failure = failure))
        // Passes -1 here, which differs from the stored balance passed on success.
        this.callback.invoke(-1)
        failure.showToast(this.activity)
        Flower.updatedReceivableBalance()
    }

    override fun onSuccess(success: ResCoinBalance) {
        LogTracer.i(CoinRequestSaveSuccessLog(balance = success))
        AppDataStore.Coin.apply {
            this.balance = success.coin
            this.accumulatedCash = success.accumulatedCash
        }
        // Reads the balance back from AppDataStore.Coin, so the caller gets the value that was
        // just stored.
        this.callback.invoke(AppDataStore.Coin.balance)
        Flower.clickCashButton()
    }
}
