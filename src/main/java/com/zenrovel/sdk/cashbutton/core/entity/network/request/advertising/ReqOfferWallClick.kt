/*
 * Builds the request body for an offer-wall click. The constructor holds advertiseID, impressionID
 * and deviceADID, and getBodyArgs merges them with the app ID, user ID, androidID and device
 * details into one map.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.request.advertising

import android.os.Build
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeRequest
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import java.util.regex.Pattern

internal class ReqOfferWallClick(
    private val advertiseID: String,
    private val impressionID: String,
    private val deviceADID: String,
) : IEnvelopeRequest {

    /**
     * The CashButtonSetting, AppConstants and Build values are read on every call rather than at
     * construction, so the map reflects their state when the body is built.
     */
    override fun getBodyArgs(): HashMap<String, Any> {
        val appID = CashButtonSetting.appID
        val userID = AppConstants.Account.userID
        val deviceID = AppConstants.Device.androidID
        val deviceNetwork = PlatformDeviceManager.getDeviceConnectivityTypeName()
        // Each whitespace character becomes one hyphen and the result is uppercased, so "Pixel 7
        // Pro" gives "PIXEL-7-PRO" and two spaces in a row give two hyphens.
        val deviceModel =
            Pattern.compile("\\s").matcher(Build.MODEL).replaceAll("-").uppercase()
        val deviceCarrier = Build.VERSION.RELEASE
        val deviceOS = "Android-${Build.VERSION.RELEASE}"
        val deviceIP = ""

        return hashMapOf(
            "appID" to appID,
            "userID" to userID,
            "advertiseID" to advertiseID,
            "impressionID" to impressionID,
            "deviceADID" to deviceADID,
            "deviceID" to deviceID,
            "deviceAccounts" to "",
            "deviceNetwork" to deviceNetwork,
            "deviceModel" to deviceModel,
            "deviceCarrier" to deviceCarrier,
            "deviceOS" to deviceOS,
            "deviceIP" to deviceIP,
        )
    }
}
