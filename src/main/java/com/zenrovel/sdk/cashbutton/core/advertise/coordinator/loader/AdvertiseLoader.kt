package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader

/**
 * A banner-like ad that lives in a view: requested once, paused and resumed with its screen, and
 * released with it.
 */
interface AdvertiseLoader {
    fun requestAD()

    fun onPause()

    fun onResume()

    fun release()
}
