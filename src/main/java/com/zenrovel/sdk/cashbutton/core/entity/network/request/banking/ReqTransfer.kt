/*
 * Holds bank account details and two integer amounts, won and cash. getBodyArgs emits them with
 * appID and userID as a seven-key map.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.banking

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

internal class ReqTransfer(
    private val bankCode: String,
    private val accountNumber: String,
    private val accountName: String,
    private val won: Int,
    private val cash: Int,
) : IEnvelopeRequest {

    /**
     * won and cash go into the map as Int values with no range check, so zero or negative amounts
     * reach the body unchanged.
     */
    override fun getBodyArgs(): HashMap<String, Any> {
        val appID = CashButtonSetting.appID
        val userID = AppConstants.Account.userID
        return hashMapOf(
            "appID" to appID,
            "userID" to userID,
            "bankCode" to bankCode,
            "accountNumber" to accountNumber,
            "accountName" to accountName,
            "won" to won,
            "cash" to cash,
        )
    }
}
