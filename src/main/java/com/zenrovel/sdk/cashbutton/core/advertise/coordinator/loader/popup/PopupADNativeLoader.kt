/*
 * Loads one native popup ad through the AdPopcornSSP native ad view and reports the outcome to an
 * IPopupADCallback. Construction inflates the popup layout and finds the native ad view. It wires
 * three view binders, the generic one plus Facebook and Pangle, sets the placement and app key,
 * and registers this object as the event listener. requestAD waits for ADNetworkInitializer before
 * calling loadAd, and the SDK's load results come back through the listener methods to the
 * callback. release detaches and destroys the view, after which every callback only logs.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.popup

import android.content.Context
import android.view.LayoutInflater
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.common.SSPNetworkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.FacebookViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

/**
 * Acts as the SDK's event listener and as the loader the coordinator drives, so one instance
 * serves one placement for one load cycle.
 */
internal class PopupADNativeLoader(
    private val context: Context,
    private val placementID: String,
    private val callback: IPopupADCallback
) : INativeAdEventCallbackListener, AdvertiseLoader {
    /**
     * Cleared in release, so a requestAD made after release finds no context and reports a
     * non-blocked failure.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)
    /**
     * Stays null if the inflated layout has no igawNativeAd view, and is set to null by release;
     * every callback below checks it before acting.
     */
    private var nativeAD: AdPopcornSSPNativeAd? = null

    init {
        // Inflated with a null parent, so the view is attached nowhere until the popup takes it
        // from onLoadSuccess.
        nativeAD = LayoutInflater.from(this.weakContext.get())
            .inflate(R.layout.avtcb_ly_component_ad_popup_native, null)
            .findViewById<AdPopcornSSPNativeAd>(R.id.igawNativeAd)?.apply {
                val viewBinder = AdPopcornSSPViewBinder.Builder(R.id.ly_native_ad_view)
                    .mainImageViewId(R.id.iv_native_ad_content)
                    .iconImageViewId(R.id.iv_native_ad_icon)
                    .titleViewId(R.id.tv_native_ad_title)
                    .descViewId(R.id.tv_native_ad_description)
                    .callToActionId(R.id.tv_native_ad_cta)
                    .build()
                this.setAdPopcornSSPViewBinder(viewBinder)

                // The Facebook binder gets its own container id and layout, separate from the
                // generic binder's views.
                val fanViewBinder = FacebookViewBinder.Builder(
                    R.id.avt_fan_native_popup_ad_view,
                    R.layout.avtcb_ly_component_ad_popup_fan_native
                )
                    .adIconViewId(R.id.fan_native_ad_icon)
                    .adChoicesLayoutId(R.id.fan_ad_choices_container)
                    .callToActionId(R.id.fan_native_ad_call_to_action)
                    .adBodyViewId(R.id.fan_native_ad_body)
                    .mediaViewId(R.id.fan_native_ad_media)
                    .sponsoredViewId(R.id.fan_native_ad_sponsored_label)
                    .titleViewId(R.id.fan_native_ad_title)
                    .socialContextId(R.id.fan_native_ad_social_context)
                    .build()
                this.setFacebookAudienceViewBinder(fanViewBinder)

                val pangleViewBinder = PangleViewBinder.Builder(
                    R.id.avt_pangle_native_ad_view,
                    R.layout.avtcb_ly_component_ad_pangle_ad_popup_native
                )
                    .titleViewId(R.id.avt_papn_pangle_native_title)
                    .descriptionViewId(R.id.avt_papn_pangle_native_text)
                    .iconViewId(R.id.avt_papn_pangle_native_icon_image)
                    .mediaViewId(R.id.avt_papn_pangle_native_main_image)
                    .creativeButtonViewId(R.id.avt_papn_pangle_native_cta)
                    .build()
                this.setPangleViewBinder(pangleViewBinder)

                // Placement and app key must be set here, before requestAD calls loadAd.
                this.placementId = placementID
                this.placementAppKey = AppConstants.Setting.Advertise.network.igaWorks.appKey
                // Routes load, click and impression events for this view to the overrides below.
                this.setNativeAdEventCallbackListener(this@PopupADNativeLoader)
            }
    }

    /**
     * The SDK's hide, pause and resume events need no action for this popup, so these overrides
     * are left empty.
     */
    override fun onAdHidden() {}

    override fun onPause() {}

    override fun onResume() {}

    /**
     * Detaching the listener comes before destroy so teardown cannot fire callbacks into a
     * released loader. Any exception is logged and not rethrown.
     */
    override fun release() {
        try {
            this.nativeAD?.setNativeAdEventCallbackListener(null)
            this.nativeAD?.removeAllViews()
            this.nativeAD?.destroy()
            this.nativeAD = null
            this.weakContext.clear()

        } catch (e: Exception) {
            LogTracer.e { "$NAME -> release::exception # $e #" }
        }
    }

    override fun requestAD() {
        val context = this.weakContext.get()
        if (context != null) {
            // loadAd runs only inside the initializer's completion block, so no request is made
            // before the ad networks are ready.
            ADNetworkInitializer.initialize(context) {
                val adNative = this.nativeAD
                if (adNative != null) {
                    adNative.loadAd()
                    LogTracer.i { "$NAME -> requestAD::success { networkName: '$networkName' }" }
                } else {
                    // Reported as not blocked because the view was never created or was already
                    // released.
                    this.callback.onLoadFailed(isBlocked = false)
                    LogTracer.i { "$NAME -> requestAD::fail { loader: null, networkName: '$networkName' }" }
                }
            }
        } else {
            this.callback.onLoadFailed(isBlocked = false)
        }
    }

    /**
     * Clicks and impressions are only logged; nothing is forwarded to the callback.
     */
    override fun onClicked() {
        if (this.nativeAD != null) {
            LogTracer.i { "$NAME -> onClicked::success { networkName: '$networkName' }" }
        } else {
            LogTracer.e { "$NAME -> onClicked::fail { reason: 'nativeAD is null' }" }
        }
    }

    override fun onImpression() {
        if (this.nativeAD != null) {
            LogTracer.i { "$NAME -> onImpression::success { networkName: '$networkName' }" }
        } else {
            LogTracer.e { "$NAME -> onImpression::fail { reason: 'nativeAD is null' }" }
        }
    }

    override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
        if (this.nativeAD != null) {
            // SSPNetworkHelper.isBlocked decides from the SSP error whether the failure counts as
            // blocked. When nativeAD is null after release, no failure is forwarded.
            this.callback.onLoadFailed(isBlocked = SSPNetworkHelper.isBlocked(error))
            LogTracer.e {
                """
                $NAME -> onNativeAdLoadFailed {
                |   code: ${error?.errorCode},
                |   message: '${error?.errorMessage}', 
                |   networkName: '$networkName'
                }
                """.trimMargin()
            }
        } else {
            LogTracer.e { "$NAME -> onNativeAdLoadFailed { reason: 'nativeAD is null' }" }
        }
    }

    override fun onNativeAdLoadSuccess() {
        val nativeAd = this.nativeAD
        if (nativeAd != null) {
            // Hands the ad view itself to the callback along with the network that filled it.
            this.callback.onLoadSuccess(nativeAd, nativeAd.currentNetwork)
            LogTracer.i { "$NAME -> onNativeAdLoadSuccess::success { networkName: '$networkName' }" }
        } else {
            LogTracer.e { "$NAME -> onNativeAdLoadSuccess::fail { reason: 'nativeAD is null' }" }
        }
    }

    /**
     * Uses 0 for ADNetworkType.from when the view is null, so log lines still get a name after
     * release.
     */
    private val networkName: String
        get() = ADNetworkType.from(this.nativeAD?.currentNetwork ?: 0).name

    companion object {
        /**
         * Prefix for every log line from this loader.
         */
        const val NAME = "PopupADNativeLoader"

    }
}
