package com.zenrovel.sdk.cashbutton.core.advertise.coordinator

import android.view.View

/**
 * The result of a linear banner request: the ad view, or a failure after every source was tried.
 */
interface ILinearADCoordinatorCallback {
    fun oSuccess(adView: View)

    fun onFailure(isRetry: Boolean)
}
