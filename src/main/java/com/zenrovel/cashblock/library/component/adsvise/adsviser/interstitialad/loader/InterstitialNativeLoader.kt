/*
 * Loads a 320x480 native ad through the AdPopcorn SSP and shows it as an interstitial. requestLoad
 * first initializes the SSP. It then wires the ad view from the inflated binding once, with the
 * placement IDs, this listener and optional AdPopcorn and Pangle view binders, and calls loadAd.
 * The SDK reports back through the listener methods, which forward to the callback only while ssp
 * is set. show places the binding root in an InterstitialViewer, and onDestroy detaches and
 * releases the view.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import android.app.Activity
import android.view.LayoutInflater
import com.zenrovel.cashblock.ad.plus.basement.ADPlusConnector
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenrovel.cashblock.library.component.adsvise.adsviser.tools.NativeAdTools
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding
import com.zenrovel.cashblock.library.pixel.Pixelog
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

internal class InterstitialNativeLoader(
    private val activity: Activity,
    private val placementAppKey: String,
    private val placementID: String,
    private val option: InterstitialLoaderOption? = null,
    private val callback: InterstitialLoaderCallback
) : InterstitialLoaderBase(), INativeAdEventCallbackListener {

    private val sourceName = "InterstitialNativeLoader"

    override val loaderName: String = "InterstitialNativeLoader"
    override val interstitialUnit: InterstitialUnit = InterstitialUnit.INTERSTITIAL_NATIVE

    private val weakActivity = WeakReference(activity)

    private var ssp: AdPopcornSSPNativeAd? = null

    /**
     * The setup runs only once: later calls find ssp already set and go straight to onReady. Each
     * view binder is applied only if the connector returns one and NativeAdTools can build it;
     * otherwise that setter is not called.
     */
    private fun initializer(onReady: () -> Unit) {
        if (ssp == null) {
            val tempSSP = binding.sspNativeAdview
            tempSSP.setPlacementId(placementID)
            tempSSP.setPlacementAppKey(placementAppKey)
            tempSSP.setNativeAdEventCallbackListener(this)
            ADPlusConnector.requestNativeViewBinder(
                mediation = IADPlusConnect.Mediation.ADPOPCORN,
                size = IADPlusConnect.Size.W320XH480
            )?.adPopcornNativeViewBinder?.let { adPopcornNativeViewBinder ->
                val adPopcornViewBinder = NativeAdTools.makeAdPopcornViewBinder(
                    context = tempSSP.context,
                    sspNativeAdview = tempSSP,
                    binder = adPopcornNativeViewBinder
                )
                if (adPopcornViewBinder != null) {
                    tempSSP.setAdPopcornSSPViewBinder(adPopcornViewBinder)
                }
            }
            ADPlusConnector.requestNativeViewBinder(
                mediation = IADPlusConnect.Mediation.PANGLE,
                size = IADPlusConnect.Size.W320XH480
            )?.pangleNativeViewBinder?.let { pangleNativeViewBinder ->
                val pangleViewBinder = NativeAdTools.makePangleViewBinder(
                    context = tempSSP.context,
                    sspNativeAdview = tempSSP,
                    binder = pangleNativeViewBinder
                )
                if (pangleViewBinder != null) {
                    tempSSP.setPangleViewBinder(pangleViewBinder)
                }
            }
            // This is assigned only after all setters have run. The listener methods ignore events
            // while ssp is still null.
            ssp = tempSSP
        }
        onReady()
    }

    override fun requestLoad() {
        AdsviseSettings.pixel.info(sourceName) { "requestLoad" }
        // Loading waits until initSSP runs its completion block. If ssp is null at that point, the
        // failure is reported as EXCEPTION_LOADER_IS_NULL instead of being silently dropped.
        AdsviseSettings.initSSP(activity = activity, placementAppKey = placementAppKey) {
            initializer {
                ssp?.loadAd()
                    ?: run {
                        callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit))
                    }
            }
        }
    }

    override fun show(blockCallback: ((openingResult: Boolean) -> Unit)) {

        AdsviseSettings.pixel.info(sourceName) { "show" }

        val currentActivity = weakActivity.get()
        // Showing needs both a loaded ad and an activity that is still reachable. Otherwise
        // blockCallback gets false at once and nothing is shown.
        if (ssp?.isLoaded == true && currentActivity != null) {
            val interstitialContanerView = binding.root
            val viewer = InterstitialViewer.create(activity, interstitialContanerView, object : InterstitialViewer.DismissActionCallback {
                override fun onDismiss() {
                    this@InterstitialNativeLoader.callback.onClosed(true)
                }
            })
            // The result of opening reaches the caller through the blockCallback handed to the
            // viewer.
            viewer.show(false, blockCallback)
        } else {
            blockCallback(false)
        }
    }

    /**
     * Impressions and clicks are forwarded only while ssp is set, so events that arrive after
     * onDestroy are dropped.
     */
    override fun onImpression() {
        if (ssp != null) {
            this.callback.onOpened()
        }
    }

    override fun onClicked() {
        if (ssp != null) {
            this.callback.onClicked()
        }
    }

    override fun onNativeAdLoadSuccess() {
        if (ssp != null) {
            this.callback.onLoaded(interstitialUnit, networkUnit)
        } else {
            this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, networkUnit))
        }
    }

    /**
     * Error codes that verifyBlocked accepts are reported as BLOCKED. Any other code is wrapped
     * with the current network unit. Nothing is reported once ssp is null.
     */
    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode) {
        if (ssp != null) {
            if (AdsviseSettings.verifyBlocked(errorCode)) {
                this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, networkUnit))
            } else {
                this.callback.onFailed(AdsviserErrorUnit.of(errorCode, networkUnit))
            }
        }
    }

    /**
     * Uses the same checks as show, so true means a call to show will go on to the viewer.
     */
    override val isLoaded: Boolean
        get() = (ssp?.isLoaded == true) && (weakActivity.get() != null)

    override fun onPause() {
        AdsviseSettings.pixel.info(sourceName) { "onPause" }
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(sourceName) { "onResume" }
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(sourceName) { "onDestroy" }
        // The listener is removed before destroy so that no late SDK event reaches this loader.
        // Any exception during teardown is logged instead of thrown.
        try {
            ssp?.let { innerSSP ->
                innerSSP.setNativeAdEventCallbackListener(null)
                innerSSP.removeAllViews()
                innerSSP.destroy()
                ssp = null
            }
            weakActivity.clear()
        } catch (error: Exception) {
            AdsviseSettings.pixel.error(error, sourceName)
        }
    }

    /**
     * Before the view is wired, or after onDestroy, this is -1, and that value is passed to
     * fromValue by networkUnit.
     */
    override val networkUnitNum: Int
        get() = ssp?.currentNetwork ?: -1

    /**
     * Inflated on first use from the weakly held activity. initializer and show share this one
     * instance, so the ad view and the shown container come from the same layout.
     */
    private val binding: AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding by lazy {
        val inflater = LayoutInflater.from(weakActivity.get())
        AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding.inflate(inflater)
    }
}
