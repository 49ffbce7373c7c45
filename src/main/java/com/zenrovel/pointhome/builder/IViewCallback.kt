package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

/**
 * Result of building the point home widget into a host view.
 */
interface IViewCallback {
    fun onBuildCompleted(widget: PointHomeWidget)
    fun onBuildFailed(reason: PointHomeError)
}
