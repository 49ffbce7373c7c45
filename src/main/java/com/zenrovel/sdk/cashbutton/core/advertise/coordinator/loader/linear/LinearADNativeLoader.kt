/*
 * Loads one native ad for a placement through an AdPopcorn SSP native ad view and reports the
 * result to an ILinearADCallback. When the object is built, it inflates a layout, takes the native
 * ad view from it, and sets up view binders, the placement, the app key and itself as the event
 * listener. requestAD initializes the ad network first and only then calls loadAd. The SSP later
 * calls onNativeAdLoadSuccess or onNativeAdLoadFailed, which pass on the view or a failure.
 * release tears the view down and sets it to null, so every later request or success callback
 * reports a failure instead of loading.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.linear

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

internal class LinearADNativeLoader(
    private val context: Context,
    private val placementID: String,
    private val callback: ILinearADCallback,
) : INativeAdEventCallbackListener, AdvertiseLoader {
    companion object {
        const val NAME = "LinearADNativeLoader"
    }

    private val weakContext: WeakReference<Context> = WeakReference(context)

    /**
     * Runs in the property initializer, so it happens once per instance before any method call. If
     * the inflated layout has no igawNativeAd view, the field stays null and each request fails
     * with isBlocked false. The layout is inflated with a null parent, so the caller receives the
     * detached view through onLoadSuccess.
     */
    private var nativeAD: AdPopcornSSPNativeAd? = LayoutInflater.from(weakContext.get())
        .inflate(R.layout.avtcb_ly_component_ad_linear_native, null)
        .findViewById<AdPopcornSSPNativeAd?>(R.id.igawNativeAd)
        ?.apply {
            // Binder for the SSP's own creative, which maps icon, title, description and
            // call-to-action onto views inside ly_native_ad_view.
            setAdPopcornSSPViewBinder(
                AdPopcornSSPViewBinder.Builder(R.id.ly_native_ad_view)
                    .iconImageViewId(R.id.iv_native_ad_icon)
                    .titleViewId(R.id.tv_native_ad_title)
                    .descViewId(R.id.tv_native_ad_description)
                    .callToActionId(R.id.tv_native_ad_cta)
                    .build()
            )
            // The Facebook and Pangle binders each name their own container id and layout, so a
            // creative mediated from either network is rendered into those views.
            setFacebookAudienceViewBinder(
                FacebookViewBinder.Builder(R.id.fan_native_banner_ad_view, R.layout.avtcb_ly_component_ad_linear_banner_fan_native)
                    .adIconViewId(R.id.avt_fan_native_icon_view)
                    .adChoicesLayoutId(R.id.avt_fan_ad_choices_container)
                    .callToActionId(R.id.avt_fan_native_ad_call_to_action)
                    .sponsoredViewId(R.id.avt_fan_native_ad_sponsored_label)
                    .titleViewId(R.id.avt_fan_native_ad_title)
                    .socialContextId(R.id.avt_fan_native_ad_social_context)
                    .build()
            )
            setPangleViewBinder(
                PangleViewBinder.Builder(R.id.avt_pangle_native_banner, R.layout.avtcb_ly_component_ad_pangle_banner_native)
                    .titleViewId(R.id.avt_papn_pangle_native_banner_title)
                    .descriptionViewId(R.id.avt_papn_pangle_native_banner_body_text)
                    .iconViewId(R.id.avt_papn_pangle_native_banner_icon_image)
                    .mediaViewId(R.id.avt_papn_pangle_native_banner_main_image)
                    .creativeButtonViewId(R.id.avt_papn_pangle_native_banner_cta)
                    .build()
            )
            setPlacementId(placementID)
            setPlacementAppKey(AppConstants.Setting.Advertise.network.igaWorks.appKey)
            // Sends the load and event callbacks below to this loader. release removes the
            // listener again.
            setNativeAdEventCallbackListener(this@LinearADNativeLoader)
        }

    override fun onResume() {}

    override fun onPause() {}

    override fun onNativeAdLoadFailed(code: SSPErrorCode?) {
        // SSPNetworkHelper derives isBlocked from the error code, which lets the caller tell a
        // blocked result from an ordinary failure.
        callback.onLoadFailed(
            isBlocked = SSPNetworkHelper.isBlocked(code)
        )
        LogTracer.e {
            """
            LinearADNativeLoader -> onNativeAdLoadFailed {
            |   code: ${code?.errorCode},
            |   message: ${code?.errorMessage},
            |   networkName: ${getNetworkName()}
            }
            """.trimMargin()
        }
    }

    override fun onNativeAdLoadSuccess() {
        // A success callback can arrive after release has set the view to null. In that case the
        // caller still gets onLoadFailed, so it always receives exactly one outcome.
        nativeAD?.also { adLoader ->
            callback.onLoadSuccess(
                view = adLoader
            )
            LogTracer.i {
                "LinearADNativeLoader -> onNativeAdLoadSuccess::success { networkName: ${getNetworkName()} }"
            }
        } ?: run {
            callback.onLoadFailed(
                isBlocked = false
            )
            LogTracer.i {
                "LinearADNativeLoader -> onNativeAdLoadSuccess::fail { loader: null, networkName: ${getNetworkName()} }"
            }
        }
    }

    override fun onClicked() {
        LogTracer.i {
            "LinearADNativeLoader -> onClicked { networkName: ${getNetworkName()} }"
        }
    }

    override fun onImpression() {
        LogTracer.i {
            "LinearADNativeLoader -> onImpression { networkName: ${getNetworkName()} }"
        }
    }

    override fun onAdHidden() {

    }

    /**
     * True only while the view exists and the SSP reports it loaded, so it is false after release.
     */
    fun isLoaded(): Boolean {
        return nativeAD?.isLoaded == true
    }

    override fun requestAD() {
        val context = weakContext.get()
        if (context != null) {
            // loadAd is called inside the initializer's callback so the request happens only after
            // network setup. The view is read again there because release may have run while
            // initialization was pending.
            ADNetworkInitializer.initialize(context = context, callback = {
                val adLoader = nativeAD
                if (adLoader != null) {
                    adLoader.loadAd()
                    LogTracer.i {
                        "LinearADNativeLoader -> requestAD::success { networkName: ${getNetworkName()} }"
                    }
                } else {
                    callback.onLoadFailed(
                        isBlocked = false
                    )
                    LogTracer.i {
                        "LinearADNativeLoader -> requestAD::fail { loader: null, networkName: ${getNetworkName()} }"
                    }
                }
            })
        } else {
            // The context is gone once release has cleared it, so failure is reported without
            // starting network initialization.
            callback.onLoadFailed(
                isBlocked = false
            )
        }
    }

    private fun getNetworkName(): String {
        // Uses raw value 0 when there is no view, so log lines written after release still carry a
        // name from ADNetworkType.
        return ADNetworkType.from(rawValue = nativeAD?.currentNetwork ?: 0).name
    }

    override fun release() {
        // The listener is detached before destroy so that late SSP callbacks no longer reach this
        // loader. If any step throws, the remaining steps are skipped and the exception is only
        // logged.
        try {
            AppConstants.Recycle.recursiveRecycle(nativeAD)
            nativeAD?.setNativeAdEventCallbackListener(null)
            nativeAD?.removeAllViews()
            nativeAD?.destroy()
            nativeAD = null
            weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e {
                "LinearADNativeLoader -> release::Exception # $e #"
            }
        }
    }
}
