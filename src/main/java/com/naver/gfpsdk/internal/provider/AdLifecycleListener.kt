package com.naver.gfpsdk.internal.provider

import android.content.res.Configuration

/**
 * Lifecycle callbacks for one ad. onConfigurationChanged may receive a null configuration.
 */
internal interface AdLifecycleListener {
    /**
     * Called when a ad is shown.
     */
    fun onAdShown()

    /**
     * Called when a ad is hidden.
     */
    fun onAdHidden()

    /**
     * Called when a ad will be destroyed.
     */
    fun onAdDestroyed()

    /**
     * Called when a configuration changed.
     */
    fun onConfigurationChanged(newConfig: Configuration?)

    /**
     * Called when internal components are ready to start showing the ad.
     */
    fun onAdReadyToStart()
}
