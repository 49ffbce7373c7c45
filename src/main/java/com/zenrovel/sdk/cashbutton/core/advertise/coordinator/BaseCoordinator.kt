package com.zenrovel.sdk.cashbutton.core.advertise.coordinator

/**
 * One ad placement that tries its SSP source and then its native source, living as long as the
 * screen that shows it.
 */
abstract class BaseCoordinator {

    protected val TAG: String = "Coordinator"

    abstract fun requestAD()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun release()
}
