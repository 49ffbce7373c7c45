/*
 * Loads a server-supplied web CPC ad into a WebView and turns the ad's outcome into calls on the
 * RewardCpcListener. requestAD fetches an ad script only when a device advertising id is present,
 * and otherwise asks the listener for the next CPC. initWebView sizes the WebView, puts today's
 * date into the script, loads it, and registers a JavaScript bridge whose result decides whether
 * the banner is shown, with or without reward text, or skipped. A tapped link goes through
 * onWebViewClick, which opens it outside the app and, for a rewardable ad with a positive reward,
 * posts a click verification; after the server's delay, requestReward claims the reward and
 * resyncs cash. Network and bridge callbacks run their work inside isAvailable(weakContext), and
 * release tears down the listener, the WebView and the context reference.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardCpcClick
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardInternalCpc
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.network.toMessage
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The constructor takes the setting and listener as well as the Context, so the view is built in
 * code rather than inflated from XML; JavaScript and the bridge are enabled because the ad is a
 * script.
 */
@SuppressLint("ViewConstructor, SetJavaScriptEnabled, AddJavascriptInterface")
internal class CpcApiDoYouAdView(
    context: Context,
    override val setting: RewardCPCSetting,
    override var cpcListener: RewardCpcListener?,
) : BannerView(context) {
    companion object {
        /**
         * Prefix for every log line from this view.
         */
        const val NAME = "CpcApiDoYouAdView"
    }

    /**
     * Created in initWebView once a script arrives; null before that and after release.
     */
    private var webView: WebView? = null

    // Bridge the ad script calls with its result once the ad is rendered
    inner class AceEnterJavaScriptInterface(val adResultAction: (Boolean) -> Unit) {
        /**
         * Exposed to the page's JavaScript, so WebView calls it on its own bridge thread, not the
         * main thread.
         */
        @JavascriptInterface
        fun result(result: String?, msg: String?) {
            LogTracer.i { "$NAME -> CpcJavaScriptInterface -> result: $result, msg: $msg" }
            // Only the exact string "success" counts as rendered; null or any other value reports
            // false.
            isAvailable(weakContext) { _ ->
                when (result == "success") {
                    true -> adResultAction(true)
                    false -> adResultAction(false)
                }
            }
        }
    }

    /**
     * Width and height arrive in dp. They are converted to pixels for the WebView, but the
     * listener gets the raw dp values.
     */
    internal fun initWebView(rewardCpc: ResRewardInternalCpc) {
        val webWidth = getDpToPx(rewardCpc.width)
        val webHeight = getDpToPx(rewardCpc.height)
        cpcListener?.setSize(rewardCpc.width, rewardCpc.height)

        this.webView = getWebView(webWidth, webHeight)
        // Link navigations are routed to onWebViewClick, and a load error skips straight to the
        // next CPC.
        this.webView?.webViewClient = getWebViewClient(whileLoading = { clickedUrl: String -> onWebViewClick(rewardCpc, clickedUrl) }, error = { cpcListener?.requestNextCpc() })
        this.webView?.addJavascriptInterface(AceEnterJavaScriptInterface { rewardCpcVerifySuccess ->
            Handler(Looper.getMainLooper()).postDelayed({
                LogTracer.i { "$NAME -> AceEnterJavaScriptInterface -> success: $rewardCpcVerifySuccess, client: ${setting.rewardAble}, server: ${rewardCpc.rewardAble}" }
                isAvailable(weakContext) { _ ->
                    when (rewardCpcVerifySuccess) {
                        true -> {
                            // Both the client setting and the server flag must allow a reward. If
                            // only the client allows it, the ad is dropped for the next CPC. If
                            // the client does not allow it, the banner is shown without a reward,
                            // whatever the server says.
                            when (setting.rewardAble && rewardCpc.rewardAble) {
                                true -> {
                                    LogTracer.i { "$NAME -> AceEnterJavaScriptInterface -> onSuccess -> setting.rewardAble && rewardCpc.rewardAble" }
                                    // The reward text is shown only for a positive amount; a
                                    // reward of 0 still reaches onSuccess, with isShow false.
                                    cpcListener?.isShow = rewardCpc.reward > 0
                                    cpcListener?.setRewardText(rewardCpc.reward)
                                    cpcListener?.onSuccess(bannerView = this)
                                }

                                false -> when (setting.rewardAble) {
                                    true -> {
                                        LogTracer.i { "$NAME -> AceEnterJavaScriptInterface -> onSuccess -> setting.rewardAble" }
                                        cpcListener?.requestNextCpc()
                                    }

                                    false -> {
                                        LogTracer.i { "$NAME -> AceEnterJavaScriptInterface -> onSuccess -> else" }
                                        cpcListener?.isShow = false
                                        cpcListener?.setRewardText(msg = 0)
                                        cpcListener?.onSuccess(bannerView = this)
                                    }
                                }
                            }
                        }

                        false -> {
                            LogTracer.i { "$NAME -> AceEnterJavaScriptInterface -> onFail" }
                            cpcListener?.requestNextCpc()
                        }
                    }
                }
            }, 0)
        }, "CpcAceEnter2")
        // Eight-digit year-month-day string, taken from the device's default time zone.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
        val dateNow = Calendar.getInstance()
        val dateString = dateFormat.format(dateNow.time)

        // The ad script carries a $TIME$ placeholder that takes today's date
        rewardCpc.script?.let {
            // The dollar signs are escaped so Kotlin does not read them as a string template, and
            // replace swaps every occurrence.
            val html = it.replace("\$TIME\$", dateString)
            // The script is loaded as inline HTML with no base URL.
            this.webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }

        // The WebView is attached to this banner even if the script was null, although
        // requestWebCpc only calls this method when the script is non-empty.
        this.addView(webView)
    }

    /**
     * The Boolean goes back to the WebView client. For any http or https URL it is true, even when
     * opening the link throws. For other schemes it is whatever openDeepLinkBrowserActivity
     * reports.
     */
    private fun onWebViewClick(rewardCpc: ResRewardInternalCpc, url: String): Boolean {
        // Any URL beginning with "http" passes, so the "https" test is already covered by the
        // second one.
        return when (url.startsWith("https") || url.startsWith("http")) {
            true -> {
                LogTracer.i { "$NAME -> onWebViewClick -> startWith -> https" }
                try {
                    val linkIntent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.parse(url)
                    }
                    isAvailable(weakContext, block = { context ->
                        context.startActivity(linkIntent)
                        if (rewardCpc.rewardAble && rewardCpc.reward > 0) {
                            requestBannerCPCVerify(rewardCpc)
                        }
                    })
                } catch (e: Throwable) {
                    LogTracer.e { "$NAME -> onWebViewClick -> startWith -> Exception { ${e.message}}" }
                }
                true
            }

            false -> {
                // Non-web schemes are handed off, and a reward click is verified only if that
                // hand-off reports it opened something.
                val isUsingBrowserIntent = openDeepLinkBrowserActivity(url = url)
                LogTracer.i { "$NAME -> webViewClient -> startWith -> https -> isUsingBrowserIntent: $isUsingBrowserIntent" }
                if (isUsingBrowserIntent && rewardCpc.rewardAble && rewardCpc.reward > 0) {
                    LogTracer.i { "$NAME -> webViewClient -> startWith -> https -> requestBannerCpc" }
                    requestBannerCPCVerify(rewardCpc = rewardCpc)
                }
                isUsingBrowserIntent
            }
        }
    }

    /**
     * Final step of the reward flow, using the clickID from requestBannerCPCVerify. On success it
     * shows the completion toast and resyncs cash; on failure it shows the server's error and does
     * not retry.
     */
    internal fun requestReward(clickID: String) {
        LogTracer.i { "$NAME -> requestReward" }
        ApiAdvertising.putInternalRewardCpc(clickID, object : IEnvelopeCallback<ResVoid> {
            override fun onFailure(error: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestReward -> putInternalRewardCpc -> onFailure : ${error.toMessage}" }
                isAvailable(weakContext) { context ->
                    error.showToast(context)
                }
            }

            override fun onSuccess(response: ResVoid) {
                LogTracer.i { "$NAME -> requestReward -> putInternalRewardCpc -> onSuccess" }
                isAvailable(weakContext) { context ->
                    context.showToast(R.string.zenrovel_string_reward_cpc_complete_message)
                    AppDataStore.Cash.synchronization()
                }
            }
        })
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume()" }
    }

    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
    }

    override fun release() {
        LogTracer.i { "$NAME -> release()" }
        // Everything is inside try so that release itself never throws; errors are only logged.
        try {
            // Cleared first, so any network or bridge callback arriving later calls nothing on the
            // listener through the safe calls.
            cpcListener = null
            // Blanking the page before clearCache and destroy stops the ad script from running
            // during teardown.
            webView?.loadUrl("about:blank")
            webView?.clearCache(true)
            webView?.removeAllViews()
            webView?.destroy()
            webView = null

            weakContext?.clear()
            weakContext = null

            this.removeAllViews()
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> release() -> message { ${e.message} }" }
        }
    }

    /**
     * Entry point for the ad cycle. A missing advertising id, or any exception while starting the
     * request, falls through to the next CPC.
     */
    override fun requestAD() {
        try {
            LogTracer.i { "$NAME -> requestAD()" }
            when (deviceAdid.isNotEmpty()) {
                true -> {
                    LogTracer.i { "$NAME -> requestAD() -> deviceAdid not empty" }
                    requestWebCpc()
                }

                false -> {
                    LogTracer.i { "$NAME -> requestAD() -> deviceAdid empty" }
                    cpcListener?.requestNextCpc()
                }
            }
        } catch (e: Exception) {
            cpcListener?.requestNextCpc()
        }
    }
    private fun requestWebCpc() {
        // Sends the device advertising id with a fixed type key; the response holds the script,
        // size, reward and delay used later.
        ApiAdvertising.getInternalRewardCpc(deviceAdid, "aceenter2_cpc", object : IEnvelopeCallback<ResRewardInternalCpc> {
            override fun onFailure(error: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onFailure" }
                isAvailable(weakContext) { _ ->
                    cpcListener?.requestNextCpc()
                }
            }

            override fun onSuccess(response: ResRewardInternalCpc) {
                LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onSuccess -> ${response.rawValue}" }
                isAvailable(weakContext) { _ ->
                    when (response.script.isNullOrEmpty()) {
                        true -> {
                            LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onSuccess -> { Script is Null or Empty }" }
                            cpcListener?.requestNextCpc()
                        }
                        false -> {
                            initWebView(response)
                        }
                    }
                }
            }
        })
    }

    /**
     * Posts the ad's cpcID with the device id after a rewardable click. A failure moves the
     * listener to the next CPC and shows the error. A success yields the clickID that
     * requestReward later submits.
     */
    internal fun requestBannerCPCVerify(rewardCpc: ResRewardInternalCpc) {
        ApiAdvertising.postInternalRewardCpc(rewardCpc.cpcID, deviceAdid, object : IEnvelopeCallback<ResRewardCpcClick> {
            override fun onFailure(error: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestBannerCPCVerify -> postInternalRewardCpc -> onFailure" }
                isAvailable(weakContext) { context ->
                    cpcListener?.requestNextCpc()
                    error.showToast(context)
                }
            }

            override fun onSuccess(response: ResRewardCpcClick) {
                LogTracer.i { "$NAME -> requestBannerCPCVerify -> postInternalRewardCpc -> onSuccess -> landingUrl : ${response.landingUrl}" }
                isAvailable(weakContext) { context ->
                    context.showToast(R.string.zenrovel_string_cpc_reward_click_message, Toast.LENGTH_LONG)
                    // Claim the reward after the delay the server asks for
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Checked again because the view may have been released while the delay
                        // ran.
                        isAvailable(weakContext) { _ ->
                            requestReward(response.clickID)
                        }
                    }, rewardCpc.rewardDelay)
                }
            }
        })
    }
}
