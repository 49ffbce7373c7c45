package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader

/**
 * One full-screen ad of one placement: it is requested, shown once loaded, and released.
 */
abstract class ADLoaderBase {

    protected val TAG: String = "ADLoader"

    abstract val loaderType: ADLoaderType

    abstract fun requestAD()

    abstract fun show(action: (Boolean) -> Unit = {})

    abstract fun onPause()

    abstract fun onResume()

    abstract fun release()
}
