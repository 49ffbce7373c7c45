/*
 * Starts and shuts down the AdPopcornSSP ad SDK with the app key from AppConstants. initialize
 * runs the callback from the SDK's completion lambda after a fresh init, or at once if the SDK is
 * already initialized.
 */
package com.zenrovel.sdk.cashbutton.core.advertise

import android.content.Context

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.AdPopcornSSP

object ADNetworkInitializer {

    private const val SourceName: String = "ADNetworkInitializer"

    fun initialize(context: Context?, callback: () -> Unit = EmptyCallback) {
        // With a null context, neither call does anything, and the callback never runs.
        context?.let {
            if (!AdPopcornSSP.isInitialized(context)) {
                AdPopcornSSP.init(context.applicationContext, AppConstants.Setting.Advertise.network.igaWorks.appKey) {
                    LogTracer.i(message = InitSuccessLog)
                    callback()
                }
            } else {
                callback()
            }
        }
    }

    fun unInitialize(context: Context?) {
        context?.let {
            // runCatching discards any exception thrown while checking or destroying the SDK.
            runCatching {
                if (AdPopcornSSP.isInitialized(context)) {
                    AdPopcornSSP.destroy()
                }
            }
        }
    }

}
