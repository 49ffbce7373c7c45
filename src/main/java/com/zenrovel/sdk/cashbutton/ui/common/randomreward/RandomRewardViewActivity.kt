/*
 * Shows a landing page in a WebView for a countdown of limitSeconds and then asks the server to
 * credit a reward for the click ID. start() packs a Parcel into the intent, and onCreate checks it
 * and loads the URL behind a loading dialog. The first onPageFinished scales in the progress group
 * and then starts the CountDownTimer. The timer's onFinish swaps the progress group for a close
 * button and sends the reward request once, guarded by isRewardRequested. Links the page opens go
 * through RandomRewardWebClient, which hands non-web schemes to other apps or the store, and
 * finish tears down the WebView and the timer.
 */
package com.zenrovel.sdk.cashbutton.ui.common.randomreward

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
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
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyQuantumBitViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.AnimationEventCallback
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeOut
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.scaleIn
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import kotlinx.parcelize.Parcelize

class RandomRewardViewActivity : AppBaseActivity<AvtcbLyQuantumBitViewActivityBinding>() {

    companion object {
        const val TAG = "RandomReward#ViewActivity"

        const val CODE = "00000"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes everything above an instance already in the task, so a
         * new parcel does not stack a second reward screen on top.
         */
        fun start(activity: Activity, parcel: Parcel, isBackTransition: Boolean = false) {
            activity.start(Intent(activity, RandomRewardViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(Parcel.NAME, parcel)
            }, ActivityTransitionType.NONE.value, isBackTransition)
        }
    }

    //region overrideParams
    override val activityTransitionType: ActivityTransitionType
        get() = ActivityTransitionType.NONE
    //endregion

    @Parcelize
    data class Parcel(
        val landingUrl: String,
        val clickID: String,
        val limitSeconds: Int = 7
    ) : Parcelable {
        /**
         * Both fields are required, so a parcel with an empty clickID fails here and onCreate
         * takes the failure path.
         */
        fun isNotEmpty(): Boolean = this.landingUrl.isNotEmpty() && this.clickID.isNotEmpty()

        companion object {
            const val NAME = "parcel:random_reward"
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Set before the network call so that onFinish cannot send a second reward request for the
     * same countdown.
     */
    private var isRewardRequested = false
    /**
     * onPageFinished fires for every page the WebView finishes, so this flag lets only the first
     * one start the countdown.
     */
    private var isTimeTicking = false
    private var limitSeconds: Int = 7
    /**
     * With the default limitSeconds of 7, this is 7000 ms, and it is also the progress bar's
     * maximum.
     */
    private val millisInFuture: Long // countdown duration
        get() = 1000L * limitSeconds
    /**
     * A 100 ms tick gives about 70 progress updates over the default 7 seconds.
     */
    private val countDownInterval: Long = 100L
    private var clickID: String = ""
    private var landingUrl: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding?.avtCpQbvHeader?.actionBack {
            finish()
        }
        this.binding?.avtCpQbvTvBubble?.text = getString(R.string.zenrovel_string_quantum_bit_tips).getInAppPointName()
        // A missing or incomplete parcel loads nothing: the error snackbar is shown and the
        // activity finishes from its callback.
        val parcel = extraParcel<Parcel>(Parcel.NAME)
        if (parcel != null && parcel.isNotEmpty()) {
            this.clickID = parcel.clickID
            this.landingUrl = parcel.landingUrl
            this.limitSeconds = parcel.limitSeconds
            LogTracer.i { "$TAG -> extraParcel -> clickID : $clickID landingUrl : $landingUrl" }
            this.loadUrl(url = this.landingUrl)
        } else {
            this.onFailureFinish(code = 1)
        }
    }

    /**
     * Back first walks the WebView's own history and only leaves the activity once there is no
     * page to return to.
     */
    override fun onBackPressed() {
        val isBackWebMove = this.binding?.avtCpQbvWvView?.let {
            this.binding != null && it.canGoBack()
        } ?: false
        if (isBackWebMove) {
            this.binding?.avtCpQbvWvView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each teardown block has its own runCatching, so a failure while destroying the WebView still
     * lets the timer be cancelled and super.finish run.
     */
    override fun finish() {
        runCatching {
            this.isRewardRequested = false

            this.binding?.avtCpQbvWvView?.loadUrl("about:blank")
            this.binding?.avtCpQbvWvView?.clearCache(true)
            this.binding?.avtCpQbvWvView?.removeAllViews()
            this.binding?.avtCpQbvWvView?.destroy()
        }.exceptionOrNull()?.let { e ->
            LogTracer.e { "$TAG -> finish -> e:$e" }
        }
        runCatching {
            // Cancelling the timer here means leaving before the countdown ends never reaches
            // onFinish, so no reward is requested.
            this.countDownTimer?.cancel()
            this.countDownTimer = null
        }.exceptionOrNull()?.let { e ->
            LogTracer.e { "$TAG -> finish -> e:$e" }
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding?.avtCpQbvWvView?.onDestroy()
    }

    /**
     * The clients are installed before loadUrl so that the first navigation already goes through
     * them, and the dialog shown here is dismissed in onPageFinished.
     */
    private fun loadUrl(url: String) {
        this.isRewardRequested = false
        this.loadingDialog?.show()
        this.binding?.avtCpQbvWvView?.webViewClient = RandomRewardWebClient()
        this.binding?.avtCpQbvWvView?.webChromeClient = RandomRewardWebChromeClient()
        this.binding?.avtCpQbvWvView?.loadUrl(url)
    }

    private fun onFailureFinish(code: Int) {
        LogTracer.e { "$TAG -> onFailureFinish($code)" }
        // The activity is finished only through the snackbar's callback, not right away.
        showSnackBar(R.string.zenrovel_string_message_error_common) {
            this.finish()
        }
    }

    private fun requestReward() {
        // Marked before the request leaves, so it stays true whether the call succeeds or fails,
        // and onFinish will not retry.
        this.isRewardRequested = true
        LogTracer.i { "$TAG -> requestReward" }
        ApiAdvertising.putRandomReward(
            this.clickID,
            object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    // Failure feedback is shown only while the activity is available, and it uses
                    // the application context for the toast.
                    if (this@RandomRewardViewActivity.available) {
                        LogTracer.i { "$TAG -> requestReward -> onFailure : ${failure.toMessage}" }
                        CashButtonSetting.appContext?.let { context ->
                            failure.showToast(context)
                        }
                    }
                }

                override fun onSuccess(success: ResVoid) {
                    if (this@RandomRewardViewActivity.available) {
                        this@RandomRewardViewActivity.weakActivity?.get()?.let { activity ->
                            if (activity.isAlive) {
                                activity.showSnackBar(R.string.zenrovel_string_reward_cpc_complete_message)
                            }
                        }
                    }
                    // The cash sync runs even when the activity is gone, so the balance refreshes
                    // after the user has already left.
                    AppDataStore.Cash.synchronization()
                }
            })
    }

    private fun animateProgress() {
        showBubbleTips()
        // The progress range is in milliseconds, 0 to millisInFuture, and onTick feeds it the
        // elapsed time.
        this.binding?.avtCpQbvRewardProgress?.setProgressMin(0f)
        this.binding?.avtCpQbvRewardProgress?.setProgressMax(millisInFuture.toFloat())
        countDownTimer = object : CountDownTimer(this.millisInFuture, this.countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                runCatching {
                    // Elapsed time counts up while the label counts down. With 7 s and
                    // millisUntilFinished at 6950, progress is 50 and the label shows 6 + 1 = 7.
                    // At 950 the progress is 6050 and the label shows 1, so 0 only appears in
                    // onFinish.
                    val milliseconds = this@RandomRewardViewActivity.millisInFuture - millisUntilFinished
                    val seconds = (millisUntilFinished / 1000).toInt() + 1
                    this@RandomRewardViewActivity.binding?.avtCpQbvRewardProgress?.updateSmoothProgressValue(milliseconds.toFloat())
                    this@RandomRewardViewActivity.binding?.avtCpQbvTvRewardTimeText?.text = seconds.toString()
                }.exceptionOrNull()?.let { e ->
                    LogTracer.e { "${this@RandomRewardViewActivity.activityName} -> countDownTimer -> onTick -> Exception { $e }" }
                }
            }

            // The reward request below starts at once. The close button appears only after the
            // progress group's fade-out ends.
            override fun onFinish() {
                runCatching {
                    this@RandomRewardViewActivity.binding?.avtCpQbvTvRewardTimeText?.text = 0.toString()
                    this@RandomRewardViewActivity.binding?.avtCpQbvLyRewardProgressAnimationGroup?.run {
                        this.fadeOut(callback = object : AnimationEventCallback() {
                            override fun onAnimationEnd(animation: Animation?) {
                                this@RandomRewardViewActivity.binding?.avtCpQbvLyRewardProgressAnimationGroup?.toVisible(false)
                                this@RandomRewardViewActivity.binding?.avtCpQbvIvPageClose?.fadeIn()
                                this@RandomRewardViewActivity.binding?.avtCpQbvLyBubbleTips?.fadeOut(callback = object : AnimationEventCallback() {
                                    override fun onAnimationEnd(animation: Animation?) {
                                        this@RandomRewardViewActivity.binding?.avtCpQbvLyBubbleTips?.toVisible(false)
                                        super.onAnimationEnd(animation)
                                    }
                                })
                                // The close button is wired only after the countdown, so until
                                // then the header back action or the Back key are the only ways
                                // out.
                                this@RandomRewardViewActivity.binding?.avtCpQbvIvPageClose?.setOnClickListener {
                                    this@RandomRewardViewActivity.finish()
                                }
                            }
                        })
                    }
                    // Without this guard, a second run of the countdown would request the reward
                    // again.
                    if (this@RandomRewardViewActivity.isRewardRequested.not()) {
                        this@RandomRewardViewActivity.requestReward()
                    }
                }.exceptionOrNull()?.let { e ->
                    LogTracer.e { "${this@RandomRewardViewActivity.activityName} -> countDownTimer -> onFinish -> Exception { $e }" }
                }
            }
        }
        countDownTimer?.start()
    }

    private fun showBubbleTips() {
        this.binding?.avtCpQbvLyBubbleTips?.run {
            // Alpha is set to 0 before the view becomes visible, so it does not flash at full
            // opacity during the 250 ms start delay.
            this.alpha = 0.0f
            this.toVisible(true)

            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            // The scale goes 0.8 → 1.2 → 1.0 over 250 ms with an overshoot, giving a pop in step
            // with the fade-in.
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.8F, 1.2F, 1.0F)
            val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.8F, 1.2F, 1.0F)

            val set = AnimatorSet().apply {
                duration = 250
                startDelay = 250
                interpolator = OvershootInterpolator()
                playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
            }
            set.start()
        }
    }

    inner class RandomRewardWebClient : WebViewClient() {
        // Clearing component and selector, and adding CATEGORY_BROWSABLE, limits a URI supplied by
        // the page to activities that accept browsable implicit intents.
        private fun parseBrowsableIntent(url: String): Intent =
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }

        /**
         * Returning true keeps a URL out of the WebView, and every non-web branch does this after
         * trying to open it elsewhere. Exceptions from parsing, a missing package or no matching
         * activity are absorbed by runCatching.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            LogTracer.i { "$TAG -> RandomRewardWebClient -> shouldOverrideUrlLoading : ${request?.url}" }
            val url = request?.url.toString()
            if (url.isNotEmpty() && view != null) {
                when {
                    // Any URL starting with http, https included, is left to the default handling,
                    // so the WebView loads it itself.
                    url.startsWith("https").or(url.startsWith("http")) -> {
                        LogTracer.i { "$TAG -> RandomRewardWebClient -> startWith -> https" }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    url.startsWith("intent://") -> {
                        LogTracer.i { "$TAG -> RandomRewardWebClient -> startWith -> intent" }
                        runCatching {
                            val intent = parseBrowsableIntent(url)
                            // An intent URI that names no package throws on the non-null
                            // assertion. runCatching absorbs it, so nothing opens, yet the WebView
                            // still does not load the URI.
                            if (this@RandomRewardViewActivity.packageManager.getLaunchIntentForPackage(intent.getPackage()!!) != null) {
                                startActivity(intent)
                            } else {
                                val goToMarket = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("market://details?id=" + intent.getPackage()) }
                                startActivity(goToMarket)
                            }
                        }
                        return true
                    }
                    url.startsWith("market://") -> {
                        LogTracer.i { "$TAG -> RandomRewardWebClient -> startWith -> market" }
                        runCatching {
                            val intent = parseBrowsableIntent(url)
                            intent?.let { startActivity(it) }
                        }
                        return true
                    }
                    else -> {
                        LogTracer.i { "$TAG -> RandomRewardWebClient -> startWith -> etc.." }
                        runCatching {
                            val intent = parseBrowsableIntent(url)
                            // A phone, mail or other scheme link names no package and opens as it is.
                            if (intent.getPackage() == null || this@RandomRewardViewActivity.packageManager.getLaunchIntentForPackage(intent.getPackage()!!) != null) {
                                startActivity(intent)
                            } else {
                                val goToMarket = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("market://details?id=" + intent.getPackage()) }
                                startActivity(goToMarket)
                            }
                        }.exceptionOrNull()?.let { e ->
                            LogTracer.i { "$TAG -> RandomRewardWebClient -> startWith -> etc.. error -> $e" }
                        }
                        return true
                    }
                }
            }
            // Reached only for an empty URL string or a null view, and false lets the WebView load
            // the request itself.
            return false
        }

        /**
         * Only logs each resource request, and by returning super's result it lets the WebView
         * fetch every resource normally.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val requestUrl = request?.url.toString()
            LogTracer.i { "$TAG -> RandomRewardWebClient -> shouldOverrideUrlLoading : shouldInterceptRequest -> $requestUrl" }
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            LogTracer.i { "$TAG -> RandomRewardWebClient -> shouldOverrideUrlLoading : onPageFinished -> $url" }
            // The dialog is dismissed after every finished page, but the countdown below starts
            // only after the first one.
            this@RandomRewardViewActivity.loadingDialog?.dismiss()
            if (this@RandomRewardViewActivity.isTimeTicking.not()) {
                this@RandomRewardViewActivity.isTimeTicking = true
                // The countdown begins when the scale-in animation completes, so the timed seconds
                // count from the first page load, not from activity creation.
                this@RandomRewardViewActivity.binding?.avtCpQbvLyRewardProgressAnimationGroup?.scaleIn {
                    this@RandomRewardViewActivity.animateProgress()
                }
            }
            super.onPageFinished(view, url)
        }
    }

    /**
     * Only delegates progress changes to the default WebChromeClient.
     */
    inner class RandomRewardWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
