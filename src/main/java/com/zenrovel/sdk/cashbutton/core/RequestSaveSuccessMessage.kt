/*
 * Log text for a successful coin save request, embedding the response's rawValue between hash
 * marks.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCoinBalance

internal class RequestSaveSuccessMessage(val balance: ResCoinBalance) : () -> String {
    override fun invoke(): String =
        "AppDataStore#Coin -> requestSaveCoin::onSuccess -> # ${balance.rawValue} #"
}
