/*
 * Callback for an advertising ID lookup: success with the ID, or failure.
 */
package com.zenrovel.sdk.cashbutton.core.platform

interface IDeviceADIDListener {
    fun onSuccess(adID: String)

    fun onFailure()
}
