/*
 * Log text for a successful CashBox user request, embedding the response's rawValue between hash
 * marks.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUser

internal class CashBoxSyncSuccessMessage(val user: ResCashBoxUser) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashBox " +
            "-> synchronization:getCashBoxUser::onSuccess #" +
            " ${user.rawValue} #"
}
