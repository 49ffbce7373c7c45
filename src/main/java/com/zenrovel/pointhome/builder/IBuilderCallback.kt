package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

/**
 * Result of building the point home slider (and its floating button) on the host screen.
 */
interface IBuilderCallback {
    fun onBuildCompleted(builder: PointHomeSlider)
    fun onBuildFailed(reason: PointHomeError)
}
