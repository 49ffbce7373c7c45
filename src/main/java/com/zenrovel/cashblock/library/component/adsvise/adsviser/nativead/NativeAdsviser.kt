/*
 * Loads one native ad at a time behind an age check and relays its results to a NativeCallback.
 * requestAD loads nothing until the AgeVerifier passes. It then replaces any current NativeLoader
 * with a new one that reports back to this object. Failures are logged and mapped to BLOCKED or
 * NOT_EXISTS_AD, and the lifecycle calls go to whichever loader is current.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader.NativeLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader.NativeLoaderCallback
import com.zenrovel.cashblock.library.pixel.Pixelog

class NativeAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBuilder: NativeViewBuilder,
    private val ageVerifier: AgeVerifier,
    private val callback: NativeCallback
) : NativeLoaderCallback {
    private val sourceName = "NativeAdsviser"
    /**
     * Holds at most one loader; it is replaced on each verified request and cleared only by a
     * blocked failure.
     */
    private var currentLoader: NativeLoader? = null

    private fun requestNativeAd() {
        // [1] - Age Verified
        if (!this.ageVerifier.isVerified()) {
            // The method returns before touching currentLoader, so any earlier loader is kept
            // until verification succeeds.
            this.callback.onNeedAgeVerification()
            return
        }
        // [2] - Load
        currentLoader?.onDestroy()
        currentLoader = null
        currentLoader = NativeLoader(
            context = this.context,
            placementAppKey = this.placementAppKey,
            placementId = this.placementId,
            nativeViewBuilder = this.nativeViewBuilder,
            callback = this
        )
        currentLoader?.requestLoad()
    }

    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = this.sourceName) { "onFailed: $error" }
        // [1] - 플랫폼 광고 차단
        if (error.isBlocked) {
            // [1-A] - Destroy and send Callback
            this.currentLoader?.onDestroy()
            this.currentLoader = null
            this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, error.adsviserNetworkUnit))
            return
        }
        // [2] - 플랫폼 광고 소재 부족
        // [2-A] - send Callback
        this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.NOT_EXISTS_AD, error.adsviserNetworkUnit))
    }

    override fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit) {
        this.callback.onLoaded(view, networkUnit)
    }

    override fun onClicked() {
        this.callback.onClicked()
    }

    override fun onImpression() {
        this.callback.onImpression()
    }

    fun requestAD() {
        requestNativeAd()
    }

    /**
     * Returns null when no loader exists; currentLoader is left set afterwards.
     */
    fun onDestroy(): Unit? = currentLoader?.onDestroy()

    fun onPause(): Unit? = currentLoader?.onPause()

    fun onResume(): Unit? = currentLoader?.onResume()

}
