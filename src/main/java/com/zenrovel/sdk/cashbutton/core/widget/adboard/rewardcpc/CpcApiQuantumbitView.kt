/*
 * Shows one reward CPC banner from the "quantumbit_cpc" source and handles taps on it. requestAD
 * fetches the ad through ApiAdvertising, and initWebView renders the returned HTML script in a
 * WebView sized from the ad's width and height, with a RelativeLayout of the same size placed over
 * it to catch taps. Whenever the ad cannot be shown, control goes back to the listener through
 * requestNextCpc so another source can be tried. A tap after the page has finished loading either
 * verifies the click with the server first (rewardable) or opens the landing URL directly, in an
 * external browser or in CpcInAppBrowserActivity depending on a flag read when the view is
 * created. For rewards opened in the external browser, the reward is claimed after rewardDelay,
 * and release tears the WebView, listener and context down.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.RelativeLayout
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardCpcClick
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardInternalCpc
import com.zenrovel.sdk.cashbutton.core.entity.parcel.CpcInAppBrowserParcel
import com.zenrovel.sdk.cashbutton.core.entity.settings.RewardCPCSetting
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.network.toMessage
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common.RewardCpcListener
import com.zenrovel.sdk.cashbutton.support.ContextExtension.showToast
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.cpc.CpcInAppBrowserActivity

@SuppressLint("ViewConstructor, SetJavaScriptEnabled")
internal class CpcApiQuantumbitView : BannerView {

    override val setting: RewardCPCSetting
    override var cpcListener: RewardCpcListener? = null

    private var webView: WebView? = null
    private var isPageFinished = false

    /**
     * Read once when the view is constructed, so a later change to the setting does not affect a
     * banner that already exists; it is passed down to the verify methods on each tap.
     */
    private var isQuantumbitOutBrowser = AppConstants.Setting.CPC.isQuantumbitOutBrowser

    constructor(context: Context, setting: RewardCPCSetting, cpcListener: RewardCpcListener?) : super(context) {
        this.setting = setting
        this.cpcListener = cpcListener
    }

    /**
     * Any exception while deciding or starting the request is treated like an unusable ad and
     * hands over to the next CPC source.
     */
    override fun requestAD() {
        try {
            LogTracer.i { "$NAME -> requestAD()" }
            if (deviceAdid.isNotEmpty()) {
                LogTracer.i { "$NAME -> requestAD() -> deviceAdid not empty" }
                requestWebCpc()
            } else {
                LogTracer.i { "$NAME -> requestAD() -> deviceAdid empty" }
                cpcListener?.requestNextCpc()
            }
        } catch (e: Exception) {
            cpcListener?.requestNextCpc()
        }
    }

    /**
     * CPC 광고 받아오기
     */
    private fun requestWebCpc() {
        // Every callback body runs inside isAvailable(weakContext), so nothing reaches the
        // listener or the UI unless that check passes.
        ApiAdvertising.getInternalRewardCpc(deviceAdid, "quantumbit_cpc", object :
            IEnvelopeCallback<ResRewardInternalCpc> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onFailure" }
                isAvailable(weakContext) {
                    cpcListener?.requestNextCpc()
                }
            }

            override fun onSuccess(success: ResRewardInternalCpc) {
                LogTracer.i {
                    "$NAME -> requestWebCpc -> getInternalRewardCpc -> onSuccess -> ${success.rawValue}"
                }

                isAvailable(weakContext) {
                    // A missing or empty script means there is nothing to render, so the slot is
                    // given up before any WebView is built.
                    if (success.script.isNullOrEmpty()) {
                        LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onSuccess -> { Script is Null or Empty }" }
                        cpcListener?.requestNextCpc()
                        return@isAvailable
                    }

                    when {
                        setting.rewardAble && success.rewardAble -> {
                            LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onSuccess -> setting.rewardAble && success.rewardAble" }
                            initWebView(rewardable = true, rewardCpc = success)
                        }

                        setting.rewardAble -> {
                            cpcListener?.requestNextCpc()
                        }

                        else -> {
                            LogTracer.i { "$NAME -> requestWebCpc -> getInternalRewardCpc -> onSuccess -> else" }
                            initWebView(rewardable = false, rewardCpc = success)
                        }
                    }
                }
            }
        })
    }

    /**
     * WebView 초기화
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(rewardable: Boolean, rewardCpc: ResRewardInternalCpc) {
        // Width and height arrive in dp; the listener gets the raw dp values while the WebView and
        // cover use the converted pixel sizes.
        val bannerWidth = getDpToPx(rewardCpc.width)
        val bannerHeight = getDpToPx(rewardCpc.height)
        cpcListener?.setSize(rewardCpc.width, rewardCpc.height)

        webView = getWebView(bannerWidth, bannerHeight)
        webView?.let { webView ->
            webView.webViewClient = getWebViewClient(whileLoading = null, onFinish = {
                isAvailable(weakContext) {
                    // Taps on the cover are ignored until this flag is set.
                    isPageFinished = true

                    if (rewardable) {
                        // The reward label is shown only for a positive reward, for example reward
                        // 10 shows it and reward 0 hides it.
                        cpcListener?.isShow = rewardCpc.reward > 0
                        cpcListener?.setRewardText(rewardCpc.reward)
                    } else {
                        cpcListener?.isShow = false
                        cpcListener?.setRewardText(0)
                    }

                    cpcListener?.onSuccess(this@CpcApiQuantumbitView)
                }
            }, error = {
                cpcListener?.requestNextCpc()
            })
        }

        // The script is loaded as inline HTML with a null base URL, so the ad markup comes
        // entirely from the response.
        rewardCpc.script?.let { script ->
            webView?.loadDataWithBaseURL(null, script, "text/html", "UTF-8", null)
        }

        addView(webView)
        // The cover is added after the WebView, so in the RelativeLayout it is drawn above it and
        // receives the taps first, which routes clicks through the verify logic.
        addBannerClickCoverLayout(rewardable, rewardCpc)
    }

    /**
     * Click Cover Layout 붙이기
     */
    private fun addBannerClickCoverLayout(rewardable: Boolean, rewardCpc: ResRewardInternalCpc) {
        LogTracer.i { "$NAME -> addBannerClickCoverLayout -> onPageFinished -> landingUrl not empty" }

        val bannerWidth = getDpToPx(rewardCpc.width)
        val bannerHeight = getDpToPx(rewardCpc.height)

        val view = RelativeLayout(context)
        view.layoutParams = RelativeLayout.LayoutParams(bannerWidth, bannerHeight)
        view.setOnClickListener {
            LogTracer.i { "$NAME -> addBannerClickCoverLayout -> onClick" }

            if (isPageFinished.not()) {
                return@setOnClickListener
            }

            // Exceptions thrown while starting verification or opening a browser are logged and
            // swallowed so a tap cannot crash the host.
            runCatching {
                if (rewardable) {
                    requestRewardVerify(rewardCpc, isQuantumbitOutBrowser)
                } else {
                    requestNoneRewardVerify(rewardCpc.landingUrl, isQuantumbitOutBrowser)
                }
            }.onFailure {
                LogTracer.e { "$NAME -> clickableCoverLayout -> onClick -> Exception { ${it.message}}" }
            }
        }
        addView(view)
    }

    /**
     * 클릭 검증 후 랜딩 페이지 열기
     */
    private fun requestRewardVerify(rewardCpc: ResRewardInternalCpc, isQuantumbitOutBrowser: Boolean) {
        // The server is asked to register the click for this cpcID and device; the click ID it
        // returns is what requestReward later uses to claim the reward.
        ApiAdvertising.postInternalRewardCpc(rewardCpc.cpcID, deviceAdid, object : IEnvelopeCallback<ResRewardCpcClick> {

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestBannerCPCVerify -> postInternalRewardCpc -> onFailure" }

                isAvailable(weakContext) {
                    // A failed click registration gives the slot to the next source and shows the
                    // failure message to the user.
                    cpcListener?.requestNextCpc()
                    failure.showToast(it)
                }
            }

            override fun onSuccess(success: ResRewardCpcClick) {
                LogTracer.i { "$NAME -> requestBannerCPCVerify -> postInternalRewardCpc -> onSuccess -> landingUrl : ${success.landingUrl}" }
                isAvailable(weakContext) {

                    if (isQuantumbitOutBrowser) {
                        // Only the external-browser path shows this click message, since that is
                        // the path where the reward is claimed by this view after a delay.
                        it.showToast(R.string.zenrovel_string_cpc_reward_click_message, 1)
                        openOutBrowser(
                            clickId = success.clickID,
                            landingUrl = success.landingUrl,
                            rewardDelay = rewardCpc.rewardDelay,
                            reward = rewardCpc.reward,
                            rewardable = true
                        )
                    } else {
                        openInAppBrowserActivity(
                            clickId = success.clickID,
                            landingUrl = success.landingUrl,
                            rewardDelay = rewardCpc.rewardDelay,
                            reward = rewardCpc.reward,
                            rewardable = true
                        )
                    }
                }
            }
        })
    }

    /**
     * NoneReward Verify
     */
    private fun requestNoneRewardVerify(landingUrl: String, isQuantumbitOutBrowser: Boolean) {
        // Without a reward there is nothing to verify, so the landing URL is opened straight away
        // with the default empty click ID and zero reward.
        if (isQuantumbitOutBrowser) {
            openOutBrowser(landingUrl = landingUrl, rewardable = false)
        } else {
            openInAppBrowserActivity(landingUrl = landingUrl, rewardable = false)
        }
    }

    /**
     * 인앱브라우저 열기
     */
    private fun openInAppBrowserActivity(
        clickId: String = "",
        landingUrl: String,
        rewardDelay: Long = 0,
        reward: Int = 0,
        rewardable: Boolean
    ) {
        // The parcel carries the click ID, delay and reward to CpcInAppBrowserActivity, which
        // takes over the reward step on that path.
        val parcel = CpcInAppBrowserParcel(
            clickId,
            landingUrl,
            rewardDelay,
            reward,
            rewardable
        )

        isAvailable(weakContext) {
            // The activity is started only from an Activity context; with any other context the
            // tap does nothing.
            if (it is Activity) {
                CpcInAppBrowserActivity.start(
                    it,
                    parcel
                )
            }
        }
    }

    /**
     * outBrowser 열기
     */
    private fun openOutBrowser(
        clickId: String = "",
        landingUrl: String,
        rewardDelay: Long = 0,
        reward: Int = 0,
        rewardable: Boolean
    ) {
        LogTracer.i { "$NAME -> openOutBrowser -> startWith -> https" }
        // CATEGORY_BROWSABLE limits the target to activities that can handle browsable links, and
        // FLAG_ACTIVITY_NEW_TASK allows starting from a context that may not be an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        isAvailable(weakContext) {
            try {
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogTracer.e { "$NAME -> openOutBrowser -> Exception { ${e.message} }" }
                return@isAvailable
            }
            // Both conditions are needed: a non-rewardable open always passes reward 0, and a
            // rewardable ad with reward 0 has nothing to claim.
            if (reward > 0 && rewardable) {
                cpcListener?.apply {
                    // The reward label is hidden right after leaving for the browser, so the same
                    // banner does not keep advertising a reward that is already being claimed.
                    isShow = false
                    showBannerPointText(false)

                    // rewardDelay is in milliseconds on the main looper; for example 5000 claims
                    // the reward about five seconds after the browser opens, and 0 posts it right
                    // away.
                    Handler(Looper.getMainLooper()).postDelayed({
                        isAvailable(weakContext) {
                            requestReward(clickId)
                        }
                    }, rewardDelay)
                }
            }
        }
    }

    /**
     * OutBrowser - quantumBit
     * 적립 요청
     */
    private fun requestReward(clickId: String) {
        LogTracer.i { "$NAME -> requestReward" }

        // On success the user gets a completion toast and the cash data is synchronised so
        // balances reflect the new reward; on failure only the failure message is shown.
        ApiAdvertising.putInternalRewardCpc(clickId, object : IEnvelopeCallback<ResVoid> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i { "$NAME -> requestReward -> putInternalRewardCpc -> onFailure : ${failure.toMessage}" }
                isAvailable(weakContext) {
                    failure.showToast(it)
                }
            }

            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "$NAME -> requestReward -> putInternalRewardCpc -> onSuccess" }

                isAvailable(weakContext) {
                    it.showToast(R.string.zenrovel_string_reward_cpc_complete_message)
                    AppDataStore.Cash.synchronization()
                }
            }
        })
    }

    /**
     * After this call the view cannot show an ad again; callbacks still pending find a null
     * listener and a cleared context.
     */
    override fun release() {
        LogTracer.i { "$NAME -> release()" }

        runCatching {
            isPageFinished = false
            // Cleared first so late network or WebView callbacks can no longer reach the listener.
            cpcListener = null
            // The page is replaced with a blank one and the cache cleared before destroy, and the
            // reference is nulled so nothing uses the destroyed WebView.
            webView?.loadUrl("about:blank")
            webView?.clearCache(true)
            webView?.removeAllViews()
            webView?.destroy()
            webView = null

            weakContext?.clear()
            weakContext = null
            // Removes both the WebView and the click cover from this layout.
            removeAllViews()
        }.onFailure {
            LogTracer.e { "$NAME -> release() -> message { ${it.message} }" }
        }
    }

    /**
     * Lifecycle hooks only log; the WebView is neither paused nor resumed here.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause()" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume()" }
    }

    companion object {
        internal const val NAME = "CpcApiQuantumbitView"
    }
}
