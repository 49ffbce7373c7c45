/*
 * Handles the reply to a coin-balance request. On success it copies the age-verification flag and
 * the returned coin count into shared stores, hands the stored balance to the caller's lambda, and
 * then signals listeners. On failure it only logs and signals.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CoinSynchronizationCallback(private val callback: ((Int) -> Unit)) : IEnvelopeCallback<ResCoinBalance> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i(message = { "AppDataStore#Coin -> synchronization -> onFailure # $failure #" })
        // The caller's lambda is not invoked on failure, so a caller must not depend on it to
        // finish.
        FlowerBroadcast.updatedReceivableBalance()
    }

    override fun onSuccess(success: ResCoinBalance) {
        AppConstants.Account.needAgeVerification = success.needAgeVerification
        LogTracer.i(message = { "AppDataStore#Coin -> synchronization -> onSuccess # $success #" })
        AppDataStore.Coin.also {
            it.balance = success.coin
            // The lambda receives the value read back from AppDataStore.Coin after the assignment,
            // not success.coin directly.
            callback.invoke(it.balance)
        }
        // Listeners are notified only after the store and the caller have the new balance.
        Flower.coinUpdate()
        FlowerBroadcast.updatedReceivableBalance()
    }
}
