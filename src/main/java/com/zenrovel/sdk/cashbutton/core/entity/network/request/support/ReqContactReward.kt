/*
 * Builds a support contact body. Nine keys are always present, and contactID and state are added
 * only when they are non-null, so callers omit them by leaving them at their null defaults.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.support

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest

internal class ReqContactReward(
    private val deviceADID: String,
    private val advertiseID: String,
    private val title: String,
    private val contents: String,
    private val contactID: String? = null,
    private val state: Int? = null,
    private val phoneNumber: String,
    private val userName: String,
) : IEnvelopeRequest {

    override fun getBodyArgs(): HashMap<String, Any> {
        val appID = CashButtonSetting.appID
        val userID = AppConstants.Account.userID
        val deviceID = AppConstants.Device.androidID
        // The phoneNumber property is sent under the key "phone", not under its own name.
        val reqParam = hashMapOf<String, Any>(
            "appID" to appID,
            "userID" to userID,
            "advertiseID" to advertiseID,
            "deviceID" to deviceID,
            "deviceADID" to deviceADID,
            "userName" to userName,
            "phone" to phoneNumber,
            "title" to title,
            "contents" to contents,
        )
        // Null optionals are left out rather than put in the map, because the map's value type Any
        // does not accept null.
        if (contactID != null) {
            reqParam["contactID"] = contactID
        }
        if (state != null) {
            reqParam["state"] = state
        }
        return reqParam
    }
}
