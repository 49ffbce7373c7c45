/*
 * Configuration for real-time-bidding providers, which also collect bidding signals on a worker
 * thread and can report whether they serve any of a given set of adapter classes.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import androidx.annotation.WorkerThread

abstract class RtbProviderConfiguration : ProviderConfiguration() {
    internal fun checkAdapters(adapterClasses: Set<Class<out GfpAdAdapter>>): Boolean {
        adapterClasses.forEach {
            // Returns true at the first class that matches any of the seven adapter slots; an
            // empty set yields false.
            if (it == bannerAdAdapter ||
                it == videoAdAdapter ||
                it == nativeAdAdapter ||
                it == nativeSimpleAdAdapter ||
                it == combinedAdAdapter ||
                it == rewardedAdAdapter ||
                it == interstitialAdAdapter
            ) return true
        }
        return false
    }

    @WorkerThread
    abstract fun collectSignals(
        context: Context,
        signalListener: SignalListener,
    )
}
