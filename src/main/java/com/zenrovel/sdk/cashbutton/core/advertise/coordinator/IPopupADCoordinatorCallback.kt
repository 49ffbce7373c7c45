package com.zenrovel.sdk.cashbutton.core.advertise.coordinator

import android.view.View

/**
 * allowExcludeNetwork is true when the network that served the ad is one this placement moves
 * aside.
 */
interface IPopupADCoordinatorCallback {
    fun onSuccess(adView: View, allowExcludeNetwork: Boolean)

    fun onFailure(isBlocked: Boolean)
}
