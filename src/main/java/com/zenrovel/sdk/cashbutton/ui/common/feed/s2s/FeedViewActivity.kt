/*
 * Shows an action-reward feed ad in a WebView after registering participation with the server,
 * then reports whether the reward was earned. onCreate reads the parcel, and bindView sets up the
 * header, progress bar and WebView before requestParticipateFeed runs; its success callback loads
 * the landing page. Leaving through the header back button or the back key runs checkParticipated,
 * which injects a fetch into the page. The answer returns through FeedJavaScriptInterface, which
 * schedules a cash sync on success and broadcasts the result to the content or shopping section.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedParticipateData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiFeed
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import org.json.JSONObject

class FeedViewActivity : AppBaseActivity<AvtcbLyFeedViewActivityBinding>() {
    companion object {
        const val CODE = "00000"
        const val NAME = "Feed#FeedViewActivity"
        const val WEBVIEW_BRIDGE = "cashbutton_feed_webview_bridge"

        /**
         * Parcels with any other reward condition are dropped silently, so no screen opens;
         * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance and closes activities above it
         * rather than stacking another.
         */
        fun start(activity: Activity, parcel: FeedViewParcel, animated: Boolean = false) {
            if (parcel.rewardCondition == FeedRewardConditionType.ACTION) {
                activity.start(
                    Intent(activity, FeedViewActivity::class.java).apply {
                        // This key must match the one read by the parcel property below.
                        putExtra("parcel:feed-content:view", parcel)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                    ActivityTransitionType.NONE.value,
                    animated
                )
            }
        }
    }

    /**
     * Read once on first access; null when extraParcel returns nothing, which onCreate treats as
     * an error.
     */
    private val parcel: FeedViewParcel? by lazy {
        extraParcel("parcel:feed-content:view")
    }

    /**
     * The bar's max is the scrollable distance and its progress the current top, e.g. scrollRange
     * 3000 and viewHeight 1000 give max 2000, so scrollTop 500 shows a quarter; a page no taller
     * than the view gives zero or less.
     */
    private val callbackScroll = object : ScrollWebView.IScrollComputeCallback {
        override fun onScrollCompute(scroller: WebView?, scrollTop: Int, scrollRange: Int, viewHeight: Int) {
            scroller?.run {
                val scrollArea = scrollRange - viewHeight
                binding?.avtCpFvaProgressLoader?.max = scrollArea
                binding?.avtCpFvaProgressLoader?.progress = scrollTop
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a parcel nothing can be requested, so the user sees a generic error and the
        // screen closes.
        parcel?.let {
            bindView(it)
        } ?: let {
            InnerToastView.show(
                context = this,
                textRes = R.string.zenrovel_string_message_error_common
            )
            finish()
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private fun bindView(parcel: FeedViewParcel) {
        // The participation check is issued before finish, while the WebView is still attached;
        // its answer arrives asynchronously through the bridge.
        binding?.avtCpFvaHeader?.actionBack {
            checkParticipated()
            finish()
        }
        binding?.avtCpFvaProgressLoader?.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.avtcb_shp_webview_progressbar)
        binding?.avtCpFvaWebview?.run {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                mediaPlaybackRequiresUserGesture = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // The same constant names the JavaScript object that checkParticipated's script calls,
            // so the two always agree.
            addJavascriptInterface(FeedJavaScriptInterface(), WEBVIEW_BRIDGE)
        }
        // The request starts only after the WebView is configured, so the success callback can
        // load straight into it.
        requestParticipateFeed(parcel)
    }

    /**
     * The check URL is placed into the script text as is; a null parcel or URL becomes the text
     * null inside the fetch call.
     */
    private fun checkParticipated() {
        LogTracer.e { "checkParticipated { checkParticipationUrl: ${parcel?.checkParticipationUrl} }" }

        // The page fetches the participation status and reports it back through the JS bridge
        binding?.avtCpFvaWebview?.loadUrl(
            """
            javascript:(function() {
                fetch('${parcel?.checkParticipationUrl}', {
                    method: 'GET'
                })
                .then((response) => response.text())
                .then((res) => $WEBVIEW_BRIDGE.onResultReceived(res));
            })();
        """.trimIndent()
        )
    }

    /**
     * The outside-browser button is made visible and wired only here, after participation
     * succeeds, and the activity must still be alive.
     */
    private fun loadWebView(parcel: FeedViewParcel, data: FeedParticipateData) {
        weakActivity?.get()?.takeIf { it.isAlive() }?.run {
            binding?.avtCpFvaHeader?.updateTitleText(parcel.adName)
            binding?.avtCpFvaWebview?.setScrollCallback(callbackScroll)
            binding?.avtCpFvaWebview?.loadUrl(data.landingUrl)
            binding?.openOutBrowser?.apply {
                this.visibility = View.VISIBLE
                setOnClickListener {
                    LogTracer.i { "${this@FeedViewActivity.NAME} -> openOutBrowser -> setOnClickListener" }
                    // ACTION_VIEW on the landing URL lets the system pick an app to open it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(data.landingUrl)
                    this@FeedViewActivity.startActivity(intent)
                }
            }
        }
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, not the main thread,
     * hence the main-looper handler below.
     */
    inner class FeedJavaScriptInterface {
        @JavascriptInterface
        fun onResultReceived(json: String?) {
            // A null string, text that fails to parse, or any exception while reading "result" all
            // yield false, and false is still broadcast.
            val result = json?.let {
                runCatching { JSONExtension.run { JSONObject(json).toBooleanValue("result") } }.getOrNull()
            } ?: let {
                false
            }
            LogTracer.e {
                "FeedJavaScriptInterface::onResultReceived { result: $result, itemPosition: ${this@FeedViewActivity.parcel?.itemPosition ?: 0} }"
            }

            // Cash is resynchronised only on success, one second later, on the main thread.
            if (result) {
                Handler(Looper.getMainLooper()).postDelayed({
                    AppDataStore.Cash.synchronization()
                }, 1000)
            }
            this@FeedViewActivity.parcel?.let {
                // A missing position falls back to 0 and is sent as the section index.
                val section = this@FeedViewActivity.parcel?.itemPosition ?: 0
                if (it.category == FeedSectionType.CONTENT) {
                    FlowerBroadcast.requestFeedContentRewardSend(result, section)
                } else {
                    FlowerBroadcast.requestFeedShoppingRewardSend(result, section)
                }
            }
        }
    }

    /**
     * Errors from releasing the banner or destroying the WebView are swallowed so super.onDestroy
     * always runs.
     */
    override fun onDestroy() {
        runCatching {
            binding?.avtCpFvaLinearBanner?.release()
            binding?.avtCpFvaWebview?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            binding?.avtCpFvaLinearBanner?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.avtCpFvaLinearBanner?.onResume()
        }
    }

    /**
     * The back key steps through web history before leaving the screen.
     */
    override fun onBackPressed() {
        onWebViewBackPressed()
    }

    private fun onWebViewBackPressed() {
        if (binding?.avtCpFvaWebview?.canGoBack() == true) {
            LogTracer.i { "onWebViewBackPressed::canGoBack" }
            binding?.avtCpFvaWebview?.goBack()
        } else {
            LogTracer.i { "onWebViewBackPressed::onBackPressed" }
            super.onBackPressed()
        }
        // This runs after every back press, including plain history steps, so one visit can check
        // and broadcast participation several times.
        checkParticipated()
    }

    /**
     * Both callbacks touch the UI only while the activity is alive; on failure a toast appears and
     * the screen stays open with no page loaded.
     */
    private fun requestParticipateFeed(parcel: FeedViewParcel) {
        ApiFeed.postParticipate(
            adId = parcel.adId,
            deviceAdid = parcel.deviceAdid,
            payload = parcel.payload,
            placementID = parcel.placementID,
            response = object : IEnvelopeCallback<ResFeedParticipate> {
                override fun onSuccess(envelope: ResFeedParticipate) {
                    weakActivity?.get()?.takeIf { it.isAlive() }?.run {
                        loadWebView(parcel, envelope.feedParticipateEntity)
                    }
                }

                override fun onFailure(envelope: EnvelopeFailure) {
                    weakActivity?.get()?.takeIf { it.isAlive() }?.run {
                        envelope.showToast(this)
                    }
                }
            }
        )
    }
}
