package com.zenrovel.sdk.cashbutton.core.advertise.queue

import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase

/**
 * Events of the first loader of an ADQueue that answered; onFailed comes once every loader failed.
 */
interface IADQueueCallback {
    fun onLoaded(loader: ADLoaderBase)

    fun onOpened()

    fun onComplete(isSuccess: Boolean)

    fun onFailed(errorCode: Int = 0)
}
