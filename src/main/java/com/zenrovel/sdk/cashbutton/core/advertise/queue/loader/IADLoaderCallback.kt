package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader

/**
 * Events a loader reports to its queue. hasRVRewarded is true when a rewarded video played to the
 * end.
 */
interface IADLoaderCallback {
    fun onLoaded()

    fun onOpened()

    fun onClosed(hasRVRewarded: Boolean)

    fun onFailed(errorCode: Int = 0)
}
