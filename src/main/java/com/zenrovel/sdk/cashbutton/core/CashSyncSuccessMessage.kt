/*
 * Log text for a successful balance request, embedding the response's rawValue between hash marks.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashBalance

internal class CashSyncSuccessMessage(val balance: ResCashBalance) : () -> String {
    override fun invoke(): String =
        "AppDataStore#Cash -> synchronization:getBalance::onSuccess # ${balance.rawValue} #"
}
