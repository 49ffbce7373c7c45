/*
 * Loads one native ad through the AdPopcorn SSP SDK and reports the result to a
 * NativeLoaderCallback. requestLoad waits for SDK setup through AdsviseSettings.initSSP, then
 * builds the ad view once and starts loadAd. Building the view inflates a container layout, points
 * the SSP view at this object's placement and listener, and attaches the per-network view binders.
 * The SDK's listener events then come back through the overrides at the end, which forward them to
 * the callback. The nullable ssp field is the state that links these steps, and onDestroy resets
 * it.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader

import android.content.Context
import android.view.LayoutInflater
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.library.component.adsvise.adsviser.tools.NativeAdTools
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

internal class NativeLoader(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBinder: NativeViewBuilder,
    private val callback: NativeLoaderCallback,
) : INativeAdEventCallbackListener {

    private val sourceName = "NativeLoader"
    /**
     * Is checked by requestLoad and cleared by onDestroy, so calling requestLoad after onDestroy
     * reports EXCEPTION_CONTEXT_IS_NULL instead of loading.
     */
    private val weakContext = WeakReference(context)
    /**
     * Stays null until the first initializer run and returns to null in onDestroy; every callback
     * method reads it to pick a network unit or a failure.
     */
    private var ssp: AdPopcornSSPNativeAd? = null

    fun requestLoad() {
        AdsviseSettings.pixel.info(fromMessage = sourceName) { "requestLoad" }
        when {
            // The ad view is built and loadAd is called only inside the completion lambda given to
            // initSSP, so the SDK setup step comes first.
            this.weakContext.get() != null -> AdsviseSettings.initSSP(context, this.placementAppKey) {
                this.initializer {
                    when (val ad = this.ssp) {
                        // Reached if findViewById found no view with the container id, because ssp
                        // then stays null after initializer.
                        null -> this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, this.getNetworkUnit()))
                        else -> ad.loadAd()
                    }
                }
            }
            else -> this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_CONTEXT_IS_NULL, this.getNetworkUnit()))
        }
    }

    /**
     * Builds and configures the ad view only when ssp is null; later calls reuse the same view
     * without setting binders again, and action runs in both cases.
     */
    private fun initializer(action: () -> Unit) {
        when (this.ssp) {
            null -> {
                // Inflates with a null parent and keeps only the child found by
                // adsvise_native_container, which becomes the ad object.
                this.ssp = LayoutInflater.from(this.weakContext.get())
                    .inflate(this.getContainerViewResourceId(), null)
                    .findViewById<AdPopcornSSPNativeAd>(R.id.adsvise_native_container).also { ad ->
                        ad.setPlacementId(this.placementId)
                        ad.setPlacementAppKey(this.placementAppKey)
                        ad.setNativeAdEventCallbackListener(this)
                        // Each network binder is attached only if the builder supplies one and
                        // NativeAdTools returns a non-null result; other networks stay without a
                        // binder.
                        this.nativeViewBinder.adfitNativeViewBinder?.also { binder ->
                            NativeAdTools.makeAdFitViewBinder(ad.context, ad, binder)?.also {
                                ad.setAdFitViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.admobNativeViewBinder?.also { binder ->
                            NativeAdTools.makeAdMobViewBinder(ad.context, ad, binder)?.also {
                                ad.setAdMobViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.adPopcornNativeViewBinder?.also { binder ->
                            NativeAdTools.makeAdPopcornViewBinder(ad.context, ad, binder)?.also {
                                ad.setAdPopcornSSPViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.appLovinMaxNativeViewBinder?.also { binder ->
                            NativeAdTools.makeAppLovinMaxViewBinder(ad.context, ad, binder)?.also {
                                ad.setAppLovinMaxViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.bizBoardNativeViewBinder?.also { binder ->
                            NativeAdTools.makeBizBoardViewBinder(ad.context, ad, binder)?.also {
                                ad.setAdFitViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.facebookNativeViewBinder?.also { binder ->
                            NativeAdTools.makeFacebookViewBinder(ad.context, ad, binder)?.also {
                                ad.setFacebookAudienceViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.gamNativeViewBinder?.also { binder ->
                            NativeAdTools.makeGAMViewBinder(ad.context, ad, binder)?.also {
                                ad.setGAMViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.fenneraNativeViewBinder?.also { binder ->
                            NativeAdTools.makeFenneraViewBinder(ad.context, ad, binder)?.also {
                                ad.setFenneraViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.namNativeViewBinder?.also { binder ->
                            NativeAdTools.makeNamViewBinder(ad.context, ad, binder)?.also {
                                ad.setNamViewBinder(it)
                            }
                        }
                        this.nativeViewBinder.pangleNativeViewBinder?.also { binder ->
                            NativeAdTools.makePangleViewBinder(ad.context, ad, binder)?.also {
                                ad.setPangleViewBinder(it)
                            }
                        }
                    }
            }
        }
        // Runs after all setup, so loadAd starts with the listener and binders already in place.
        action()
    }

    private fun getContainerViewResourceId(): Int {
        return R.layout.acb_library_component_adsvise_container_native
    }

    fun onDestroy() {
        AdsviseSettings.pixel.info(fromMessage = sourceName) { "onDestroy" }
        try {
            // Detaches the listener before destroying so no events reach this object during
            // teardown; an exception here skips the remaining steps, including clearing
            // weakContext, and is only logged.
            this.ssp?.setNativeAdEventCallbackListener(null)
            this.ssp?.removeAllViews()
            this.ssp?.destroy()
            // Once this is null, any later load-success event reports EXCEPTION_LOADER_IS_NULL,
            // and getNetworkUnit falls back to -1.
            this.ssp = null
            this.weakContext.clear()
        } catch (e: Exception) {
            AdsviseSettings.pixel.error(e, fromMessage = sourceName)
        }
    }

    /**
     * Only logs; the SSP view is neither paused nor resumed here.
     */
    fun onPause() {
        AdsviseSettings.pixel.info(fromMessage = sourceName) { "onPause" }
    }

    fun onResume() {
        AdsviseSettings.pixel.info(fromMessage = sourceName) { "onResume" }
    }

    private fun getNetworkUnit(): AdsviserNetworkUnit {
        // Uses -1 when there is no ad object, so fromValue always gets a number.
        return AdsviserNetworkUnit.fromValue(this.ssp?.currentNetwork ?: -1)
    }

    /**
     * On success the SSP view itself is handed to onLoaded, together with the network that served
     * it.
     */
    override fun onNativeAdLoadSuccess() {
        when (val ssp = this.ssp) {
            null -> this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, this.getNetworkUnit()))
            else -> this.callback.onLoaded(ssp, this.getNetworkUnit())
        }
    }

    override fun onImpression() {
        this.callback.onImpression()
    }

    override fun onClicked() {
        this.callback.onClicked()
    }

    override fun onNativeAdLoadFailed(code: SSPErrorCode) {
        // When verifyBlocked accepts the code, the raw SDK code is replaced by the BLOCKED unit;
        // otherwise the SDK code is wrapped as given.
        when (AdsviseSettings.verifyBlocked(code)) {
            true -> this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, this.getNetworkUnit()))
            else -> this.callback.onFailed(AdsviserErrorUnit.of(code, this.getNetworkUnit()))
        }
    }
}
