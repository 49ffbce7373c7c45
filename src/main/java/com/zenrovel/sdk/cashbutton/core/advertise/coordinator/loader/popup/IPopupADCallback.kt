package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.popup

import android.view.View

/**
 * network is the ad network that delivered the view; isBlocked means no other source is tried.
 */
interface IPopupADCallback {
    fun onLoadSuccess(view: View, network: Int)

    fun onLoadFailed(isBlocked: Boolean)
}
