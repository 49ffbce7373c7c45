/*
 * Shows a house CPC banner by fetching an HTML script from the advertising API and rendering it in
 * a WebView added to this view. requestAD checks the device advertising id, calls getNoRewardCpc,
 * and on a non-empty script sizes and loads the WebView. An empty id, a thrown exception, an API
 * failure, an empty script or a load error each hand off to cpcListener.requestNextCpc. A finished
 * page reports this view through onSuccess, and release tears the WebView down and drops the
 * listener and context references.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResNoRewardCpc
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

@SuppressLint("ViewConstructor, SetJavaScriptEnabled")
internal class CpcHouseView(
    context: Context,
    override val setting: RewardCPCSetting,
    override var cpcListener: RewardCpcListener?,
) : BannerView(context) {

    companion object {
        private val NAME = CpcHouseView::class.java.simpleName
    }

    private var webView: WebView? = null

    /**
     * An empty advertising id skips the network call. The catch sends any exception to the next
     * CPC so the chain of candidates keeps going.
     */
    override fun requestAD() {
        try {
            LogTracer.i { "$NAME -> requestAD()" }
            when {
                deviceAdid.isNotEmpty() -> {
                    LogTracer.i { "$NAME -> requestAD() -> deviceAdid not empty" }
                    requestWebNoRewardCpc()
                }
                else -> {
                    LogTracer.i { "$NAME -> requestAD() -> deviceAdid empty" }
                    cpcListener?.requestNextCpc()
                }
            }
        } catch (e: Exception) {
            cpcListener?.requestNextCpc()
        }
    }

    private fun requestWebNoRewardCpc() {
        // Both callbacks run their work inside weakContext.isAvailable.
        ApiAdvertising.getNoRewardCpc(deviceADID = deviceAdid, response = object : IEnvelopeCallback<ResNoRewardCpc> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestWebScript -> getNoRewardCpc -> onFailure" }
                weakContext.isAvailable {
                    cpcListener?.requestNextCpc()
                }
            }

            override fun onSuccess(success: ResNoRewardCpc) {
                LogTracer.i { "$NAME -> requestWebScript -> getNoRewardCpc -> onSuccess -> ${success.rawValue}" }
                weakContext.isAvailable {
                    when {
                        // A response with an empty script counts as no ad.
                        success.script.isNotEmpty() -> {
                            initWebView(noRewardCpc = success)
                        }
                        else -> cpcListener?.requestNextCpc()
                    }
                }
            }
        })
    }

    private fun initWebView(noRewardCpc: ResNoRewardCpc) {
        // The converted values size the WebView, while setSize gets the raw width and height from
        // the response.
        val cpcWidth: Int = noRewardCpc.width.getDpToPx()
        val cpcHeight: Int = noRewardCpc.height.getDpToPx()
        cpcListener?.setSize(noRewardCpc.width, noRewardCpc.height)
        this.webView = getWebView(cpcWidth, cpcHeight)
        // The client is set before loadDataWithBaseURL so finish, link and error callbacks are in
        // place when loading starts.
        this.webView?.webViewClient = getWebViewClient(onFinish = {
            weakContext.isAvailable {
                // Before onSuccess hands this view to the listener, isShow is set to false and the
                // point text is hidden.
                cpcListener?.isShow = false
                cpcListener?.showBannerPointText(false)
                cpcListener?.onSuccess(this@CpcHouseView)
            }
        }, whileLoading = {
            onWebViewClick(url = it)
        }, error = {
            cpcListener?.requestNextCpc()
        })
        this.webView?.loadDataWithBaseURL(null, noRewardCpc.script, "text/html", "UTF-8", null)
        this.addView(this.webView)
    }

    private fun onWebViewClick(url: String): Boolean {
        when {
            // Any URL starting with "http", https included, is opened outside the WebView and
            // returns true. Other schemes go to openDeepLinkBrowserActivity and return false.
            url.startsWith("https") || url.startsWith("http") -> {
                LogTracer.i { "$NAME -> webViewClient -> startWith -> https" }
                kotlin.runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // This flag is needed when an activity is started from a context that is not
                    // an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    weakContext.isAvailable {
                        it.startActivity(intent)
                    }
                }.onFailure {
                    // A failed launch is only logged, and the method still returns true.
                    LogTracer.e { "$NAME -> onWebViewClick -> startWith -> Exception { ${it.message}}" }
                }
                return true
            }
            else -> openDeepLinkBrowserActivity(url)
        }
        return false
    }

    /**
     * onPause and onResume only log, and the WebView itself is not paused or resumed.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume()" }
    }

    override fun release() {
        LogTracer.i { "$NAME -> release()" }
        // If any teardown step throws, the remaining steps are skipped and the error is logged.
        kotlin.runCatching {
            // Clearing the listener first means that any later WebView or network callback does
            // nothing with it.
            cpcListener = null
            webView?.loadUrl("about:blank")
            webView?.clearCache(true)
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
            weakContext?.clear()
            weakContext = null
            removeAllViews()
        }.onFailure {
            LogTracer.e { "$NAME -> release() -> message { ${it.message} }" }
        }
    }
}
