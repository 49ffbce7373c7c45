/*
 * Shows an externally supplied HTML ad in a WebView banner and, where allowed, grants a cash
 * reward after the user opens one of its links. requestAD checks the device advertising ID, then
 * requestWebCpc fetches the ad. The setting's and the ad's rewardAble flags decide whether
 * initWebView builds a rewarding banner, a plain banner, or asks the listener for the next ad.
 * Link taps inside the page go through onWebViewClick, which opens the link outside the WebView
 * and may call requestBannerCPCVerify, which posts the reward via requestReward after the ad's
 * delay. release tears down the WebView and drops the listener and weak context.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardExternalCpc
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.support.ContextExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

@SuppressLint("ViewConstructor, SetJavaScriptEnabled")
internal class CpcExternalApiView(context: Context, override val setting: RewardCPCSetting, cpcListener: RewardCpcListener?) : BannerView(context) {

    override var cpcListener: RewardCpcListener? = cpcListener

    private var webView: WebView? = null

    /**
     * Returns whether the URL was handed to another app. Any URL starting with "http" takes the
     * first branch and yields true; other schemes return whatever openDeepLinkBrowserActivity
     * reports.
     */
    private fun onWebViewClick(rewardAble: Boolean, rewardCpc: ResRewardExternalCpc, url: String) : Boolean {
        if (url.startsWith("https")
            || url.startsWith("http")
        ) {
            LogTracer.i { "$NAME -> webViewClient -> startWith -> https" }
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                weakContext.isAvailable {
                    it.startActivity(intent)
                    // The reward is requested only after startActivity returns without throwing,
                    // and only for a rewardable ad with a positive reward. For example, a reward
                    // of 0 opens the link but grants nothing.
                    if (rewardAble && rewardCpc.reward > 0) {
                        requestBannerCPCVerify(rewardCpc)
                    }
                }
            } catch (error: Throwable) {
                LogTracer.e { "$NAME -> onWebViewClick -> startWith -> Exception { ${error.message}}" }
            }
            // True is returned even when starting the activity threw and the error was only
            // logged.
            return true
        } else {
            // Non-web schemes, such as app deep links, are delegated here, and the same reward
            // rule applies when the helper reports success.
            val isBrowserIntent = openDeepLinkBrowserActivity(url)
            LogTracer.i { "$NAME -> webViewClient -> startWith -> https -> isUsingBrowserIntent: $isBrowserIntent" }
            if (isBrowserIntent) {
                if (rewardAble && rewardCpc.reward > 0) {
                    LogTracer.i { "$NAME -> webViewClient -> startWith -> https -> requestBannerCpc" }
                    requestBannerCPCVerify(rewardCpc)
                }
            }
            return isBrowserIntent
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("ResourceType")
    internal fun initWebView(rewardAble: Boolean, cpc: ResRewardExternalCpc) {
        // cpc.width and cpc.height are in dp. The pixel values size the WebView, while the raw dp
        // values go to the listener.
        val bannerWidth = getDpToPx(cpc.width)
        val bannerHeight = getDpToPx(cpc.height)

        cpcListener?.setSize(cpc.width, cpc.height)
        webView = getWebView(bannerWidth, bannerHeight)

        // In onFinish, the reward text is always set, but it is shown only when the ad is
        // rewardable and the reward is positive. For example, rewardAble true with reward 0 gives
        // isShow false.
        webView?.webViewClient = getWebViewClient(
            onFinish = {
                weakContext.isAvailable {
                    if (rewardAble) {
                        cpcListener?.isShow = cpc.reward > 0
                        cpcListener?.setRewardText(cpc.reward)
                    } else {
                        cpcListener?.isShow = false
                        cpcListener?.setRewardText(cpc.reward)
                    }
                    // The listener receives this view only once the page has finished loading. A
                    // load error instead triggers requestNextCpc, so a failed ad is replaced
                    // rather than shown.
                    cpcListener?.onSuccess(this@CpcExternalApiView)
                }
            },
            whileLoading = { url ->
                onWebViewClick(rewardAble, cpc, url)
            },
            error = {
                cpcListener?.requestNextCpc()
            }
        )

        // The ad's HTML snippet is loaded directly with no base URL, so relative links in the
        // script have no origin to resolve against.
        webView?.loadDataWithBaseURL(null, cpc.script, "text/html", "UTF-8", null)
        addView(webView)
    }

    /**
     * The toast appears at once, then requestReward runs after cpc.rewardDelay milliseconds on the
     * main looper. The context is checked again after the delay, since the view may have been
     * released meanwhile.
     */
    internal fun requestBannerCPCVerify(cpc: ResRewardExternalCpc) {
        LogTracer.i { "$NAME -> requestReward -> requestBannerCPCVerify" }
        weakContext.isAvailable { context ->
            with(ContextExtension) { context.showToast(R.string.zenrovel_string_cpc_reward_click_message, 1) }
            Handler(Looper.getMainLooper()).postDelayed({
                weakContext.isAvailable { requestReward(cpc.bannerId) }
            }, cpc.rewardDelay)
        }
    }

    /**
     * The listener is cleared first, so later callbacks find no target. The page is blanked and
     * its cache cleared before destroy. Any exception is only logged, so release never throws to
     * its caller.
     */
    override fun release() {
        LogTracer.i { "$NAME -> release()" }
        try {
            cpcListener = null
            webView?.loadUrl("about:blank")
            webView?.clearCache(true)
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
            weakContext?.clear()
            weakContext = null
            removeAllViews()
        } catch (e: Throwable) {
            LogTracer.e { "$NAME -> release() -> message { ${e.message} }" }
        }
    }

    override fun requestAD() {
        try {
            LogTracer.i { "$NAME -> requestAD()" }
            // Both fetching and rewarding use deviceAdid, so with an empty ID this ad type is
            // skipped. Any exception during the request also falls through to the next ad.
            if (deviceAdid.isNotEmpty()) {
                LogTracer.i { "$NAME -> requestAD() -> deviceAdid not empty" }
                requestWebCpc()
            } else {
                LogTracer.i { "$NAME -> requestAD() -> deviceAdid empty" }
                cpcListener?.requestNextCpc()
            }
        } catch (error: Exception) {
            cpcListener?.requestNextCpc()
        }
    }

    /**
     * Claims the reward for bannerId with the device ID. On success it shows the completion toast
     * and synchronizes the cash store; on failure the failure shows its own toast.
     */
    internal fun requestReward(bannerId: String) {
        ApiAdvertising.postExternalRewardCpc(bannerID = bannerId, deviceADID = deviceAdid,
            response = object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.i { "$NAME -> requestReward -> postExternalRewardCpc -> onFailure" }
                    weakContext.isAvailable { failure.showToast(it) }
                }

                override fun onSuccess(success: ResVoid) {
                    LogTracer.i { "$NAME -> requestReward -> postExternalRewardCpc -> onSuccess" }
                    weakContext.isAvailable { context ->
                        with(ContextExtension) { context.showToast(R.string.zenrovel_string_reward_cpc_complete_message, 0) }
                        AppDataStore.Cash.synchronization()
                    }
                }
            })
    }

    /**
     * Decision on success: if the setting and the ad are both rewardable, a rewarding banner is
     * built. If the setting is rewardable but the ad is not, the ad is skipped for the next one.
     * If the setting is not rewardable, a plain banner is built whatever the ad's flag says.
     */
    private fun requestWebCpc() {
        ApiAdvertising.getExternalRewardCpc(deviceAdid, object : IEnvelopeCallback<ResRewardExternalCpc> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestWebCpc -> getExternalRewardCpc -> onFailure" }
                weakContext.isAvailable {
                    cpcListener?.requestNextCpc()
                }
            }

            override fun onSuccess(success: ResRewardExternalCpc) {
                LogTracer.i { "$NAME -> requestWebCpc -> getExternalRewardCpc -> onSuccess -> ${success.rawValue}" }
                weakContext.isAvailable {
                    if (setting.rewardAble && success.rewardAble) {
                        LogTracer.i { "$NAME -> requestWebCpc -> getExternalRewardCpc -> onSuccess -> setting.rewardAble && success.rewardAble" }
                        initWebView(true, success)
                    } else if (setting.rewardAble) {
                        LogTracer.i { "$NAME -> requestWebCpc -> getExternalRewardCpc -> onSuccess -> setting.rewardAble" }
                        cpcListener?.requestNextCpc()
                    } else {
                        LogTracer.i { "$NAME -> requestWebCpc -> getExternalRewardCpc -> onSuccess -> else" }
                        initWebView(false, success)
                    }
                }
            }
        })
    }

    /**
     * Pause and resume only log; the WebView itself is neither paused nor resumed here.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume()" }
    }

    companion object {
        /**
         * Prefix for every log line from this view.
         */
        internal const val NAME = "CpcExternalApiView"
    }
}
