/*
 * Shows a house banner page in a WebView, loaded from a base address plus a placement code that
 * load picks. When the main-frame load fails, the client shows a backfill image chosen by the last
 * load and blanks the page; tapping that image opens the roulette list. Pages call back through a
 * JavaScript object named Android, which turns a "type:detail" string into a landing on the UI
 * thread.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.LinearADCoordinator.PlacementType
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBannerHouseBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.roulette.RouletteListActivity

@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class HouseBannerView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentBannerHouseBinding>(context, attrs) {
    /**
     * The context class and identity hash let log lines from several banners be told apart.
     */
    internal val TAG: String = "$NAME:${context.javaClass.simpleName}:${System.identityHashCode(this)}"

    private val baseBannerUrl = "https://banner.example?id="
    /**
     * load sets this before each request, and onReceivedError reads it. A CPC load keeps the
     * initial value or the value from the last non-CPC load.
     */
    private var backfillRes = R.drawable.avt_cm_house_banner

    init {
        binding?.run {
            avtCpCbhlBackfillBanner.setOnClickListener {
                if (context is Activity) {
                    RouletteListActivity.start(activity = context)
                }
            }
            avtCpCbhlHouseBanner.run {
                // JavaScript is needed for the page to reach WebAppInterface.
                settings.javaScriptEnabled = true
                addJavascriptInterface(WebAppInterface(), "Android")
                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                    ) {
                        // On a main-frame load error, the backfill image is shown and the page is
                        // blanked so no error page stays visible.
                        if (request?.isForMainFrame != true) return
                        binding?.avtCpCbhlBackfillBanner?.setImageResource(backfillRes)
                        view?.loadUrl("about:blank")
                    }
                }
            }
        }
    }

    fun load(
        placementType: PlacementType = PlacementType.INAPP_50,
        isCpc: Boolean = false
    ) {
        // Clears a backfill image left by an earlier failed load.
        binding?.avtCpCbhlBackfillBanner?.setImageResource(0)
        val code = if (isCpc) {
            AppConstants.Setting.Advertise.placement.houseBanner.cpc
        } else {
            // INAPP_50 takes the 50 code and smaller backfill; every other type takes the 100 code
            // and image.
            when (placementType) {
                PlacementType.INAPP_50 -> {
                    backfillRes = R.drawable.avt_cm_house_banner
                    AppConstants.Setting.Advertise.placement.houseBanner.linear50
                }
                else -> {
                    backfillRes = R.drawable.avt_cm_house_banner_100
                    AppConstants.Setting.Advertise.placement.houseBanner.linear100
                }
            }
        }
        val url = baseBannerUrl.plus(code)
        binding?.avtCpCbhlHouseBanner?.loadUrl(url)
    }

    fun release() {
        try {
            // A failure while recycling or clearing is logged, not rethrown.
            AppConstants.Recycle.recursiveRecycle(binding?.root)
            onClearView()
        } catch (e: Throwable) {
            LogTracer.i("LinearBanner#View") { "release::recursiveRecycle" }
        }
    }

    fun dismiss() {
        ViewExtension.run { this@HouseBannerView.toVisible(false) }
    }

    fun show() {
        ViewExtension.run { this@HouseBannerView.toVisible(true) }
    }

    inner class WebAppInterface {

        // value has the form "<landingType>:<landingDetail>"
        @JavascriptInterface
        @Suppress("unused")
        fun onClick(value: String?) {
            value?.run {
                try {
                    val (type, detail) = run {
                        // The limit of 2 keeps colons in the detail: "X:a:b" gives type "X" and
                        // detail "a:b", and a value with no colon gives detail "".
                        val data = this.split(":", limit = 2)
                        val landingType = AppLandingType.from(data[0])
                        val landingValue = if (data.size == 2) data[1] else ""
                        Pair(landingType, landingValue)
                    }
                    // Interface methods are not called on the UI thread, so the landing is posted
                    // to the view. A context that is not an Activity skips it.
                    this@HouseBannerView.post {
                        val activity = this@HouseBannerView.context as? Activity ?: return@post
                        LandingHelper.executeLanding(activity, type, detail)
                    }
                } catch (e: Exception) {
                    // Any exception while parsing or posting is logged, and the click is dropped.
                    LogTracer.e { "$TAG -> WebAppInterface -> onClick -> Exception { $e }" }
                }
            }
        }

        @JavascriptInterface
        fun onLoad() {
            LogTracer.i { "$TAG -> WebAppInterface -> onLoad" }
        }
    }

    companion object {
        const val NAME = "HouseBannerView"
    }
}
