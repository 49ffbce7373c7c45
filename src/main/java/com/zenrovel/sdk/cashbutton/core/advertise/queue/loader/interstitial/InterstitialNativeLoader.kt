/*
 * Shows an AdPopcorn SSP native ad as a full-screen interstitial. At construction it inflates one
 * layout, wires its close button, gives the SDK view binders for its own, Facebook and Pangle
 * creatives, and registers itself as the SDK's event listener. requestAD loads through
 * ADNetworkInitializer, and the SDK's load, failure and impression events are passed on to
 * IADLoaderCallback. show puts the inflated layout on top of the activity's content view. release
 * tears the SDK view down, after which the event handlers take their null branches and only log
 * errors.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.IADLoaderCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.FacebookViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

class InterstitialNativeLoader(
    private val activity: Activity,
    private val placementID: String,
    private val callback: IADLoaderCallback
) : ADLoaderBase(), INativeAdEventCallbackListener {

    companion object {
        const val NAME = "InterstitialNativeLoader"
    }

    override val loaderType: ADLoaderType
        get() {
            return ADLoaderType.INTERSTITIAL_NATIVE
        }

    /**
     * show reads the activity through this reference and gives up once it is empty, and release
     * clears it.
     */
    private val weakContext: WeakReference<Activity> = WeakReference(activity)
    /**
     * Inflated once with no parent, so this view stays detached until show adds it, and that same
     * view is used for the whole life of the loader.
     */
    private val layout: View = LayoutInflater.from(weakContext.get()).inflate(R.layout.avtcb_ly_component_ad_interstitial_native, null)
    private var igawNativeAd: AdPopcornSSPNativeAd? = null

    init {
        // Closing only hides the layout and reports onClosed(true), and it does not check whether
        // the SDK view was released; the layout remains a child of the content view.
        this.layout.findViewById<View>(R.id.iv_native_ad_close)?.setOnClickListener {
            onCloseClicked()
        }

        // The SDK view lives inside the inflated layout; if the id is missing the field stays
        // null, and requestAD then reports onFailed instead of loading.
        igawNativeAd = layout.findViewById(R.id.igawNativeAd)
        igawNativeAd?.apply {
            // Maps the SDK's own ad fields (image, icon, title, description, call to action) onto
            // views inside the inflated layout.
            val viewBinder = AdPopcornSSPViewBinder.Builder(R.id.ly_native_ad_view)
                .mainImageViewId(R.id.iv_native_ad_content)
                .iconImageViewId(R.id.iv_native_ad_icon)
                .titleViewId(R.id.tv_native_ad_title)
                .descViewId(R.id.tv_native_ad_description)
                .callToActionId(R.id.tv_native_ad_cta)
                .build()
            setAdPopcornSSPViewBinder(viewBinder)

            // Facebook and Pangle creatives get their own layout resources, each with a root id
            // and the ids of its parts.
            val facebookViewBinder =
                FacebookViewBinder.Builder(R.id.fan_native_ad_view, R.layout.avtcb_ly_component_ad_popup_fan_native)
                    .adIconViewId(R.id.fan_native_ad_icon)
                    .adChoicesLayoutId(R.id.fan_ad_choices_container)
                    .callToActionId(R.id.fan_native_ad_call_to_action)
                    .adBodyViewId(R.id.fan_native_ad_body)
                    .mediaViewId(R.id.fan_native_ad_media)
                    .sponsoredViewId(R.id.fan_native_ad_sponsored_label)
                    .titleViewId(R.id.fan_native_ad_title)
                    .socialContextId(R.id.fan_native_ad_social_context)
                    .build()

            setFacebookAudienceViewBinder(facebookViewBinder)

            val pangleNativeViewBinder = PangleViewBinder.Builder(
                R.id.avt_pangle_native_ad_view, R.layout.avtcb_ly_component_ad_pangle_ad_popup_native
            )
                .titleViewId(R.id.avt_papn_pangle_native_title)
                .descriptionViewId(R.id.avt_papn_pangle_native_text)
                .iconViewId(R.id.avt_papn_pangle_native_icon_image)
                .mediaViewId(R.id.avt_papn_pangle_native_main_image)
                .creativeButtonViewId(R.id.avt_papn_pangle_native_cta)
                .build()
            setPangleViewBinder(pangleNativeViewBinder)

            // The placement id and app key are set here, during construction, so they are in place
            // before requestAD can reach loadAd.
            setPlacementId(placementID)
            setPlacementAppKey(AppConstants.Setting.Advertise.network.igaWorks.appKey)
            // From here on the SDK's events arrive at the override methods below.
            setNativeAdEventCallbackListener(this@InterstitialNativeLoader)
        }
    }

    private fun onCloseClicked() {
        this.layout.visibility = View.GONE
        this.callback.onClosed(true)
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * Nothing is loaded directly: loadAd runs only when ADNetworkInitializer invokes the function
     * passed to it, and the success log means a load was started, while the outcome arrives later
     * in onNativeAdLoadSuccess or onNativeAdLoadFailed.
     */
    override fun requestAD() {
        val rootActivity = activity
        // This local name hides the constructor's callback, which is why the failure branch
        // reaches it through this@InterstitialNativeLoader.
        val callback = object : () -> Unit {
            override fun invoke() {
                loadAd()
            }

            private fun loadAd() {
                val loader = igawNativeAd
                if (loader != null) {
                    loader.loadAd()
                    LogTracer.i { "$NAME -> requestAD::success { networkName: '$networkName' }" }
                } else {
                    this@InterstitialNativeLoader.callback.onFailed()
                    LogTracer.i { "$NAME -> requestAD::fail{ loader: null, networkName: '$networkName' }" }
                }
            }
        }
        ADNetworkInitializer.initialize(rootActivity, callback)
    }

    /**
     * An impression is what reports onOpened, not show.
     */
    override fun onImpression() {
        val loader = igawNativeAd
        if (loader != null) {
            callback.onOpened()
            LogTracer.i { "$NAME -> onImpression::success { networkName: '$networkName' }" }
        } else {
            LogTracer.e { "$NAME -> onImpression::fail { reason: 'loader is null' }" }
        }
    }

    override fun onNativeAdLoadSuccess() {
        val loader = igawNativeAd
        if (loader != null) {
            callback.onLoaded()
            LogTracer.i { "$NAME -> onNativeAdLoadSuccess::success { networkName: '$networkName' }" }
        } else {
            LogTracer.e { "$NAME -> onNativeAdLoadSuccess::fail { reason: 'loader is null'  }" }
        }
    }

    override fun onNativeAdLoadFailed(code: SSPErrorCode?) {
        val loader = igawNativeAd
        if (loader != null) {
            // A null error object is reported as code 0.
            callback.onFailed(code?.errorCode ?: 0)
            LogTracer.e {
                """
                InterstitialNativeLoader -> onNativeAdLoadFailed {
                |   pid: $placementID,
                |   code: ${code?.errorCode},
                |   message: ${code?.errorMessage},
                |   networkName: '$networkName'
                }
                """.trimIndent()
            }
        } else {
            LogTracer.e { "$NAME -> onNativeAdLoadFailed { reason: 'loader is null' }" }
        }
    }

    /**
     * Clicks are only logged; IADLoaderCallback is not told.
     */
    override fun onClicked() {
        val loader = igawNativeAd
        if (loader != null) {
            LogTracer.i { "$NAME -> onClicked::success { networkName: '$networkName' }" }
        } else {
            LogTracer.e { "$NAME -> onClicked::fail { reason: 'loader is null' }" }
        }
    }

    /**
     * The result goes to action: true only when an ad is loaded and the activity is still
     * reachable. A thrown exception is swallowed, and then action is never invoked.
     */
    override fun show(action: (Boolean) -> Unit) {
        try {
            val loader = igawNativeAd
            if (loader != null && loader.isLoaded && weakContext.get() != null) {
                val _contentView: ViewGroup = weakContext.get()!!.findViewById(android.R.id.content)
                // keep only the first child of the content view before adding the ad layout
                val childCount = _contentView.childCount
                var i = 0
                // Removes all children but the first, always taking the last one: with 3 children,
                // i=0 skips, i=1 removes index 2, i=2 removes index 1, leaving index 0.
                while (i < childCount) {
                    if (i > 0) {
                        _contentView.removeViewAt(_contentView.childCount - 1)
                    }
                    i++
                }
                _contentView.addView(layout)
                action.invoke(true)
            } else {
                action.invoke(false)
            }
        } catch (e: Throwable) {
            // ignored
        }
    }

    /**
     * The listener is cleared before destroy. Nulling the field afterwards sends any later event
     * handler down its null branch and makes networkName fall back to 0. Exceptions are logged,
     * not rethrown.
     */
    override fun release() {
        try {
            igawNativeAd?.setNativeAdEventCallbackListener(null)
            igawNativeAd?.destroy()
            igawNativeAd = null
            weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e { "$NAME -> release::exception # $e #" }
        }
    }

    override fun onAdHidden() {

    }

    /**
     * Used only in log text: the SDK's current network id, or 0 once released, mapped through
     * ADNetworkType.from.
     */
    val networkName: String
        get() = ADNetworkType.from(igawNativeAd?.currentNetwork ?: 0).name
}
