/*
 * Holds a bankCode and accountNumber, which getBodyArgs returns in a four-key map together with
 * the current appID and userID.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.banking

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

internal class ReqRealName(
    private val bankCode: String,
    private val accountNumber: String,
) : IEnvelopeRequest {

    /**
     * Both inputs go into the map exactly as given, with no trimming or format check.
     */
    override fun getBodyArgs(): HashMap<String, Any> {
        val appID = CashButtonSetting.appID
        val userID = AppConstants.Account.userID
        return hashMapOf(
            "appID" to appID,
            "userID" to userID,
            "bankCode" to bankCode,
            "accountNumber" to accountNumber,
        )
    }
}
