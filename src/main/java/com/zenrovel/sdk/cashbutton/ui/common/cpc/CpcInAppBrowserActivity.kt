/*
 * Shows an ad landing page in a WebView and, when the parcel marks it rewardable, runs a countdown
 * while the page is on screen, then asks the server to credit the click. onCreate reads the parcel
 * and starts the load. The web client's shouldInterceptRequest records whether the exact landing
 * URL was requested, and onPageFinished then either starts the progress animation or closes the
 * screen with an error. A Default-dispatcher coroutine fed by a 100 ms tick flow adds to
 * currentTime, updates the views on the main thread, and at rewardDelay shows the close button and
 * sends the reward request once. onPause cancels that coroutine and onResume relaunches it, so
 * elapsed time only grows while the activity is resumed.
 */
package com.zenrovel.sdk.cashbutton.ui.common.cpc

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.parcel.CpcInAppBrowserParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.network.toMessage
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCpcInAppBrowserActivityBinding
import com.zenrovel.sdk.cashbutton.support.AnimationEventCallback
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeOut
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.scaleIn
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setGone
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setVisible
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class CpcInAppBrowserActivity : AppBaseActivity<AvtcbLyCpcInAppBrowserActivityBinding>() {
    companion object {
        const val CODE = "00000"
        const val NAME = "CpcInAppBrowserActivity"

        /**
         * Builds the launch intent with FLAG_ACTIVITY_CLEAR_TOP and stores the parcel under the
         * same key that onCreate reads back; forResult is handed to the shared start extension
         * unchanged.
         */
        fun start(activity: Activity, parcel: CpcInAppBrowserParcel, forResult: Boolean = false) {
            val intent = Intent(activity, CpcInAppBrowserActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("parcel:cpc-in-app-browser", parcel)
            activity.start(intent, ActivityTransitionType.NONE.value, forResult)
        }
    }

    /**
     * Copied from the parcel in onCreate; clickID is the only value sent with the reward request.
     */
    private var clickID = ""
    private var landingUrl = ""
    private var reward = 0
    /**
     * Countdown length in milliseconds, shown truncated to whole seconds, e.g. 15500 displays as
     * 15.
     */
    private var rewardDelay = 0L
    /**
     * Becomes true once any WebView request URL equals landingUrl exactly; the interceptor only
     * assigns it while it is false, so once true it stays true.
     */
    private var requestCpcLandingPage: Boolean = false
    private var rewardAble = false
    /**
     * Counted milliseconds of visible time; it only grows after the page has loaded and is kept
     * across pause and resume.
     */
    private var currentTime: Long = 0L
    /**
     * The running countdown coroutine; every launch cancels the previous one first, so at most one
     * is referenced at a time.
     */
    private var job: Job? = null
    private var isUrlLoaded: Boolean = false
    /**
     * Set when the countdown reaches its end; it stops further counting, restarts and reward
     * requests, and is reset to false by loadUrl and finish.
     */
    private var isRewardRequested: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parcel = this.extraParcel<CpcInAppBrowserParcel>("parcel:cpc-in-app-browser")
        if (null != parcel) {
            clickID = parcel.clickID
            landingUrl = parcel.landingUrl
            reward = parcel.reward
            rewardDelay = parcel.rewardDelay
            rewardAble = parcel.rewardAble
            LogTracer.i { "$activityName -> extraParcel -> clickID : $clickID landingUrl : $landingUrl reward : $reward rewardDelay : $rewardDelay rewardAble : $rewardAble" }
            this.loadUrl(this.landingUrl)
        } else {
            // The fields keep their defaults here, so rewardAble is false and the branch below
            // shows the close button straight away.
            this.onFailureFinish(failCode = 1)
        }

        binding?.avtCpQbvHeader?.actionBack {
            this.finish()
        }

        // For rewardable pages the bubble and counter show the delay in whole seconds; otherwise
        // the timer views are hidden and the page can be closed at once.
        when (rewardAble) {
            true -> {
                binding?.avtCpQbvTvBubble?.text =
                    this.getString(
                        R.string.zenrovel_string_cpc_in_app_browser_tips,
                        (rewardDelay * 0.001).toInt()
                    ).getInAppPointName()
                binding?.avtCpQbvTvRewardTimeText?.text = (rewardDelay * 0.001).toInt().toString()
            }

            else -> {
                binding?.avtCpQbvTvBubble?.setGone()
                binding?.avtCpQbvTvRewardTimeText?.setGone()
                binding?.avtCpQbvRewardProgress?.setGone()

                binding?.avtCpQbvIvPageClose?.setVisible()
                binding?.avtCpQbvIvPageClose?.setOnClickListener { this.finish() }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling pauses the countdown without resetting currentTime, so onResume continues
        // from the same point.
        job?.cancel()
        job = null
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first display before the page loads; the job then ticks but adds no
        // time until isUrlLoaded is set.
        if (rewardAble && !isRewardRequested) {
            job?.cancel()
            job = null
            job = animateProgressJob()
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    /**
     * Blanks, clears and destroys the WebView before finishing; any Throwable is only logged, so
     * super.finish still runs.
     */
    override fun finish() {
        try {
            isRewardRequested = false
            binding?.avtCpQbvWvView?.loadUrl("about:blank")
            binding?.avtCpQbvWvView?.clearCache(true)
            binding?.avtCpQbvWvView?.removeAllViews()
            binding?.avtCpQbvWvView?.destroy()
        } catch (e: Throwable) {
            LogTracer.e { this.activityName + " -> finish -> e:$e" }
        }
        super.finish()
    }

    /**
     * Alias for rewardDelay, used both as the progress maximum and as the countdown target.
     */
    private val millisInFuture: Long
        get() = this.rewardDelay

    /**
     * Called after the progress group has scaled in; sets the progress range to 0..rewardDelay and
     * restarts the job, which continues from the current currentTime.
     */
    private fun animateProgress() {
        this.showBubbleTips()
        binding?.avtCpQbvRewardProgress?.setProgressMin(0f)
        binding?.avtCpQbvRewardProgress?.setProgressMax(this.millisInFuture.toFloat())
        job?.cancel()
        job = null
        job = this.animateProgressJob()
    }

    /**
     * Runs in its own CoroutineScope on Dispatchers.Default, not tied to the lifecycle, so the job
     * field is the only way onPause stops it; exceptions are only logged. Each tick adds it * 100
     * = 100 ms while the page is loaded and no reward was requested. Example: rewardDelay 5000
     * reaches 5000 after 50 counted ticks, then onTickFinish runs on the main thread and
     * requestReward fires once.
     */
    private fun animateProgressJob(): Job {
        val handler =
            CoroutineExceptionHandler { _, exception ->
                LogTracer.i { this@CpcInAppBrowserActivity.activityName + " -> animateProgressJob -> exception : $exception" }
            }
        return CoroutineScope(Dispatchers.Default + handler).launch {
            this@CpcInAppBrowserActivity.tickFlow(100).collect {
                if (this@CpcInAppBrowserActivity.isUrlLoaded && !this@CpcInAppBrowserActivity.isRewardRequested) {
                    this@CpcInAppBrowserActivity.currentTime += it * 100
                    withContext(Dispatchers.Main) {
                        this@CpcInAppBrowserActivity.onTick()
                    }
                }
                // This check runs on every tick, counted or not, so the end is detected as soon as
                // currentTime reaches the target.
                if (this@CpcInAppBrowserActivity.currentTime >= this@CpcInAppBrowserActivity.millisInFuture) {
                    withContext(Dispatchers.Main) {
                        this@CpcInAppBrowserActivity.onTickFinish()
                    }
                    if (!this@CpcInAppBrowserActivity.isRewardRequested) {
                        this@CpcInAppBrowserActivity.isRewardRequested = true
                        this@CpcInAppBrowserActivity.requestReward()
                    }
                    // Cancelling ends the collect loop after this tick; the job is cleared so
                    // onPause has nothing left to cancel.
                    this.cancel()
                    job = null
                }
            }
        }
    }

    /**
     * Endless cold flow that emits 1 after each interval, with the first emission one full
     * interval after collection starts; it stops only when the collector is cancelled.
     */
    private fun tickFlow(time: Long = 1000L, context: CoroutineContext = Dispatchers.Default) =
        flow {
            delay(time)
            while (true) {
                emit(1)
                delay(time)
            }
        }.flowOn(context = context)

    /**
     * The progress view gets the remaining milliseconds, and the counter shows truncated seconds
     * plus one, so it never reads 0 before the end: 4950 remaining shows 5, 1000 shows 2, 100
     * shows 1.
     */
    @SuppressLint("SetTextI18n")
    private fun onTick() {
        LogTracer.i { this@CpcInAppBrowserActivity.activityName + " -> animateProgressJob -> onTick -> $currentTime, ${this@CpcInAppBrowserActivity.millisInFuture - currentTime}" }
        val result = this@CpcInAppBrowserActivity.millisInFuture - this@CpcInAppBrowserActivity.currentTime
        binding?.avtCpQbvRewardProgress?.updateSmoothProgressValue(result.toFloat())
        binding?.avtCpQbvTvRewardTimeText?.text =
            ((result.toDouble() * 0.001).toInt() + 1).toString()
    }

    /**
     * Sets the counter to 0 and fades out the progress group. Only after that fade, and only if
     * the weakly held activity is still alive, it hides the group, fades in the close button,
     * fades out and hides the bubble, and wires the close button to finish.
     */
    private fun onTickFinish() {
        LogTracer.i { this.activityName + " -> animateProgressJob -> onTickFinish" }
        binding?.avtCpQbvTvRewardTimeText?.text = "0"
        binding?.avtCpQbvLyRewardProgressAnimationGroup?.fadeOut(callback = object : AnimationEventCallback() {
            override fun onAnimationEnd(animation: Animation?) {
                this@CpcInAppBrowserActivity.weakActivity?.get()?.let { activity ->
                    if (activity.isAlive) {
                        binding?.avtCpQbvLyRewardProgressAnimationGroup?.toVisible(isVisible = false)
                        binding?.avtCpQbvIvPageClose?.fadeIn()
                        binding?.avtCpQbvLyBubbleTips?.fadeOut(callback = object : AnimationEventCallback() {
                            override fun onAnimationEnd(animation: Animation?) {
                                binding?.avtCpQbvLyBubbleTips?.toVisible(isVisible = false)
                                super.onAnimationEnd(animation)
                            }
                        })
                        binding?.avtCpQbvIvPageClose?.setOnClickListener { this@CpcInAppBrowserActivity.finish() }
                    }
                }
            }
        })
    }

    /**
     * The code is only logged; both failure paths show the common error snackbar and pass finish
     * as its callback.
     */
    private fun onFailureFinish(failCode: Int) {
        /**
         * 1: ExtraParcel Null
         * 2: WebView error...
         */
        LogTracer.e { "$activityName -> onFailureFinish($failCode)" }
        this@CpcInAppBrowserActivity.showSnackBar(R.string.zenrovel_string_message_error_common) {
            this.finish()
        }
    }

    /**
     * Shows the loading dialog that onPageFinished dismisses, and installs both clients before
     * loading so the first request already passes through the interceptor.
     */
    private fun loadUrl(url: String) {
        isRewardRequested = false
        loadingDialog?.show()
        binding?.avtCpQbvWvView?.webViewClient = cpcWebClient
        binding?.avtCpQbvWvView?.webChromeClient = cpcWebChromeClient
        binding?.avtCpQbvWvView?.loadUrl(url)
    }

    /**
     * Walks back through WebView history first and leaves the activity only when there is none.
     */
    override fun onBackPressed() {
        if (this@CpcInAppBrowserActivity.binding?.avtCpQbvWvView?.canGoBack() == true) {
            this@CpcInAppBrowserActivity.binding?.avtCpQbvWvView?.goBack()
        } else super.onBackPressed()
    }

    /**
     * Sends clickID; both callbacks act only while available is true. Success shows the completion
     * snackbar and triggers cash synchronization, and failure shows a toast. isRewardRequested
     * stays true either way, so the countdown does not send it again.
     */
    private fun requestReward() {
        LogTracer.i { "$activityName -> requestReward" }
        ApiAdvertising.putInternalRewardCpc(clickID =  clickID, response = object : IEnvelopeCallback<ResVoid>{
            override fun onFailure(failure: EnvelopeFailure) {
                if (available) {
                    LogTracer.i { "$activityName -> requestReward -> putInternalRewardCpc -> onFailure : ${failure.toMessage}" }
                    failure.showToast(this@CpcInAppBrowserActivity)
                }
            }

            override fun onSuccess(success: ResVoid) {
                if (available) {
                    LogTracer.i { "$activityName -> requestReward -> putInternalRewardCpc -> onSuccess" }
                    this@CpcInAppBrowserActivity.showSnackBar(R.string.zenrovel_string_reward_cpc_complete_message)
                    AppDataStore.Cash.synchronization()
                }
            }
        })
    }

    /**
     * Resets alpha to 0, then fades in while scaling 0.8 to 1.2 to 1 over 250 ms after a 250 ms
     * delay, with an overshoot interpolator.
     */
    private fun showBubbleTips() {
        binding?.avtCpQbvLyBubbleTips?.alpha = 0f
        binding?.avtCpQbvLyBubbleTips?.toVisible(isVisible = true)
        val alpha = ObjectAnimator.ofFloat(binding?.avtCpQbvLyBubbleTips, "alpha", 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(binding?.avtCpQbvLyBubbleTips, "scaleX", 0.8f, 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding?.avtCpQbvLyBubbleTips, "scaleY", 0.8f, 1.2f, 1f)
        AnimatorSet().apply {
            duration = 250L
            startDelay = 250L
            interpolator = OvershootInterpolator()
            playTogether(alpha, scaleX, scaleY)
            start()
        }
    }

    /**
     * Parses an intent-scheme URI, which can throw on malformed input, so every caller wraps it in
     * runCatching. It adds CATEGORY_BROWSABLE and clears component and selector so the intent can
     * resolve only through browsable filters, never a named target.
     */
    private fun parseBrowsableIntent(uri: String): Intent {
        val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }

    /**
     * Adds nothing beyond the default progress handling.
     */
    private val cpcWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    private val cpcWebClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> shouldOverrideUrlLoading : ${request?.url}" }
            // A null request or URL becomes the text "null", which is not empty and falls through
            // to the last branch.
            val requestUrl = request?.url.toString()
            if (requestUrl.isNotEmpty() && null != view) {
                when {
                    requestUrl.startsWith("https") || requestUrl.startsWith("http") -> {
                        LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> startWith -> https" }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    requestUrl.startsWith("intent://") -> {
                        LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> startWith -> intent" }
                        this@CpcInAppBrowserActivity.runCatching {
                            val intent =
                                parseBrowsableIntent(requestUrl)
                            val packageName = intent.`package`
                            // With no package in the intent nothing is started, but the URL is
                            // still consumed by returning true.
                            if (packageName != null) {
                                if (null != this.packageManager.getLaunchIntentForPackage(packageName)) {
                                    startActivity(intent)
                                } else {
                                    val marketIntent = Intent(Intent.ACTION_VIEW)
                                    marketIntent.data =
                                        Uri.parse("market://details?id=$packageName")
                                    startActivity(marketIntent)
                                }
                            }
                        }

                        return true
                    }

                    requestUrl.startsWith("market://") -> {
                        LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> startWith -> market" }
                        this@CpcInAppBrowserActivity.runCatching {
                            val intent = parseBrowsableIntent(requestUrl)
                            startActivity(intent)
                        }
                        return true
                    }

                    else -> {
                        LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> startWith -> etc.." }
                        this@CpcInAppBrowserActivity.runCatching {
                            val intent = parseBrowsableIntent(requestUrl)
                            val packageName = intent.`package`
                            if (packageName != null) {
                                if (null != this.packageManager.getLaunchIntentForPackage(packageName)) {
                                    startActivity(intent)
                                } else {
                                    val marketIntent = Intent(Intent.ACTION_VIEW)
                                    marketIntent.data =
                                        Uri.parse("market://details?id=$packageName")
                                    startActivity(marketIntent)
                                }
                            }
                        }.getOrElse {
                            LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> startWith -> etc.. error -> $it" }
                        }
                        return true
                    }
                }
            }
            return false
        }

        // Runs for every resource request, on a WebView worker thread rather than the main thread.
        // It only watches for a URL string identical to landingUrl, so any difference, such as a
        // trailing slash, leaves the flag false. The response is left to super.
        override fun shouldInterceptRequest(
            view: WebView?, request: WebResourceRequest?
        ): WebResourceResponse? {
            val requestUrl = request?.url.toString()
            LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> shouldOverrideUrlLoading : shouldInterceptRequest -> $requestUrl" }
            if (false == this@CpcInAppBrowserActivity.requestCpcLandingPage) {
                LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> shouldOverrideUrlLoading : shouldInterceptRequest -> $requestUrl" }
                this@CpcInAppBrowserActivity.requestCpcLandingPage = requestUrl == this@CpcInAppBrowserActivity.landingUrl
            }
            return super.shouldInterceptRequest(view, request)
        }

        // Can fire for each finished navigation. If the landing URL was seen, it marks the page
        // loaded and, for unrequested rewardable pages, scales in the progress group before
        // animateProgress; a repeat run replaces the job and keeps currentTime. Otherwise it fails
        // with code 2.
        override fun onPageFinished(view: WebView?, url: String?) {
            LogTracer.i { "${this@CpcInAppBrowserActivity.activityName} -> cpcWebClient -> shouldOverrideUrlLoading : onPageFinished -> ${url}" }
            this@CpcInAppBrowserActivity.loadingDialog?.dismiss()
            if (this@CpcInAppBrowserActivity.requestCpcLandingPage) {
                this@CpcInAppBrowserActivity.isUrlLoaded = true
                if (this@CpcInAppBrowserActivity.rewardAble && !this@CpcInAppBrowserActivity.isRewardRequested) {
                    this@CpcInAppBrowserActivity.binding?.avtCpQbvLyRewardProgressAnimationGroup?.scaleIn {
                        this@CpcInAppBrowserActivity.animateProgress()
                    }
                }
            } else this@CpcInAppBrowserActivity.onFailureFinish(failCode = 2)
            super.onPageFinished(view, url)
        }
    }
}
