/*
 * Builds the request body for an offer-wall conversion. It pairs clickID with advertiseID and
 * deviceADID, and adds the app ID, user ID, connectivity type name and androidID, all read when
 * getBodyArgs runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.advertising

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager

internal class ReqOfferWallConversion(
    private val advertiseID: String,
    private val clickID: String,
    private val deviceADID: String,
) : IEnvelopeRequest {

    /**
     * Unlike the click request, this body has no model, OS or carrier fields, only the eight keys
     * below.
     */
    override fun getBodyArgs(): HashMap<String, Any> {
        val appID = CashButtonSetting.appID
        val userID = AppConstants.Account.userID
        val deviceNetwork = PlatformDeviceManager.getDeviceConnectivityTypeName()
        val deviceID = AppConstants.Device.androidID
        val deviceIP = ""
        return hashMapOf(
            "appID" to appID,
            "userID" to userID,
            "advertiseID" to advertiseID,
            "clickID" to clickID,
            "deviceADID" to deviceADID,
            "deviceIP" to deviceIP,
            "deviceNetwork" to deviceNetwork,
            "deviceID" to deviceID,
        )
    }
}
