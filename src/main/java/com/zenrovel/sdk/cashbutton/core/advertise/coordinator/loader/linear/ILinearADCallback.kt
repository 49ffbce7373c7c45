package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.linear

import android.view.View

/**
 * isBlocked means no other source is tried.
 */
interface ILinearADCallback {
    fun onLoadSuccess(view: View)

    fun onLoadFailed(isBlocked: Boolean)
}
