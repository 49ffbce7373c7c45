/*
 * Shows a news article in a WebView and grants a cash reward once the reader has both waited out a
 * countdown and scrolled far enough. The launch parcel supplies the news id, the reward amount and
 * a scroll percentage. The article link is fetched by id and loaded; two seconds later a 10 second
 * countdown starts, but only if the id is not already in the rewarded list kept in PrefRepository.
 * When the countdown ends it sets isTimeCompleted, and after that the WebView scroll callback
 * compares the scroll position with the threshold and calls requestReward at most once per screen.
 * Successful rewards, and one server failure code, add the id to the stored rewarded list.
 */
package com.zenrovel.sdk.cashbutton.ui.common.newspick

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.webkit.WebView

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.ResNews
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NewsPickViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiNews
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNewsPickViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.AnimationEventCallback
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeOut
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.scaleIn
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity

class NewsPickViewActivity : AppBaseActivity<AvtcbLyNewsPickViewActivityBinding>() {

    companion object {
        const val NAME = "NewsPickViewActivity"
        const val CODE = "00000"

        /**
         * The extra key must match the one read in onCreate, or the screen shows an error and
         * closes. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this
         * screen in the task.
         */
        fun start(activity: Activity, parcel: NewsPickViewParcel, withAnimate: Boolean = false) {
            activity.start(
                Intent(activity, NewsPickViewActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("parcel:news-pick-view", parcel)
                }, ActivityTransitionType.NONE.value, withAnimate
            )
        }
    }

    override val activityTransitionType: ActivityTransitionType
        get() = ActivityTransitionType.NONE

    /**
     * Set only after the countdown's fade-out animation ends, not when the timer itself finishes;
     * the scroll check ignores scrolling before then.
     */
    private var isTimeCompleted: Boolean = false
    private var rewardCash: Int = 0
    private var newsID: String = ""
    private var scrollOffset: Float = 0f
    /**
     * Latches after the first successful threshold check, so requestReward is sent only once per
     * activity instance.
     */
    private var isScrollCompleted: Boolean = false
    /**
     * Countdown length in milliseconds, also used as the progress view's maximum so elapsed
     * milliseconds map straight onto it.
     */
    private val millisInFuture: Long = 10000
    private val countDownInterval: Long = 100
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read once when the activity is constructed; toMutableList makes a separate list, so later
     * additions reach preferences only through addReward.
     */
    private var rewarded: MutableList<String> = PrefRepository.NewsPick.rewarded.toMutableList()
    /**
     * Each cleanup step runs in its own runCatching, so a failure tearing down the WebView still
     * lets the timer be cancelled and super.finish run. Cancelling the timer stops onTick from
     * updating views after the screen closes.
     */
    override fun finish() {
        runCatching {
            binding?.avtCpNpvaWvView?.loadUrl("about:blank")
            binding?.avtCpNpvaWvView?.clearCache(true)
            binding?.avtCpNpvaWvView?.removeAllViews()
            binding?.avtCpNpvaWvView?.destroy()
        }.onFailure {
            LogTracer.e { "$activityName -> finish -> e:${it.message}" }
        }
        runCatching {
            this.countDownTimer?.cancel()
            this.countDownTimer = null
        }.onFailure {
            LogTracer.e { "$activityName -> finish -> e:${it.message}" }
        }
        super.finish()
    }

    /**
     * Back first walks the WebView's own history and only leaves the screen when there is none, or
     * when the binding is gone.
     */
    override fun onBackPressed() {
        binding?.avtCpNpvaWvView?.let {
            if (it.canGoBack()) it.goBack() else super.onBackPressed()
        } ?: super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.avtCpNpvaTvBubble?.let {
            it.text = getString(R.string.zenrovel_string_news_pick_tips).getInAppPointName()
        }
        binding?.avtCpNpvaWvView?.settings?.javaScriptEnabled = true
        binding?.avtCpNpvaIvRewardCashIcon?.setFillPointIcon(R.color.avt_theme_CCCCCC, R.color.avt_theme_FFFFFF)
        binding?.avtCpNpvaHeader?.actionBack { finish() }
        // Closing the bubble also turns the preference off, so showBubbleTips skips it on later
        // visits as well.
        binding?.avtCpNpvaIvBubbleClose?.setOnClickListener {
            binding?.avtCpNpvaLyBubbleTips?.let { tips -> ViewExtension.toVisible(tips, false) }
            PrefRepository.Tips.showNewsPickTips = false
        }

        extraParcel<NewsPickViewParcel>("parcel:news-pick-view")?.let { parcel ->
            this.newsID = parcel.newsID
            this.rewardCash = parcel.rewardCash
            // the parcel gives the scroll offset in percent
            this.scrollOffset = (parcel.scrollOffeset.toFloat() * 0.01f)

            // Hides the countdown area for news already in the rewarded list; such news never
            // starts the timer, so isTimeCompleted stays false and no reward is requested.
            binding?.avtCpNpvaLyRewardProgress?.visibility = if (!isRewarded()) View.VISIBLE else View.GONE
            binding?.avtCpNpvaTvRewardCashText?.text = "${this.rewardCash}"
            requestNewsContent()
        } ?: run {
            showSnackBar(R.string.zenrovel_string_message_error_common) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding?.avtCpNpvaWvView?.onDestroy()
    }

    private fun isRewarded(): Boolean = this@NewsPickViewActivity.rewarded.contains(this.newsID)

    /**
     * The loading dialog shown here is dismissed on failure or on an empty item; on success it
     * stays up until the delayed step in loadUrl. Each callback checks available because the
     * screen may have closed while the request was in flight.
     */
    private fun requestNewsContent() {
        loadingDialog?.show()
        ApiNews.getNews(newsID, object : IEnvelopeCallback<ResNews> {
            override fun onSuccess(success: ResNews) {
                if (this@NewsPickViewActivity.available) {
                    success.newsItem?.let { loadUrl(it.link) } ?: run {
                        loadingDialog?.dismiss()
                        showSnackBar(R.string.zenrovel_string_message_error_common) {
                            finish()
                        }
                    }
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (this@NewsPickViewActivity.available) {
                    loadingDialog?.dismiss()
                    failure.showToast(this@NewsPickViewActivity)
                }
            }
        })
    }

    /**
     * On success the cash balance is synchronized before the confirmation snackbar appears. The id
     * is recorded straight away, without waiting for that synchronization, and addReward makes its
     * own available check.
     */
    private fun requestReward() {
        ApiNews.postNewsReward(newsID, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "NewsPickMainFragment -> requestReward -> onSuccess" }
                AppDataStore.Cash.synchronization { _, _ ->
                    if (this@NewsPickViewActivity.available) {
                        binding?.avtCpNpvaLyBubbleTips?.let { ViewExtension.toVisible(it, false) }
                        showSnackBar("${this@NewsPickViewActivity.rewardCash}캐시 적립되었습니다.".getInAppPointName())
                    }
                }
                this@NewsPickViewActivity.addReward(this@NewsPickViewActivity.newsID)
            }

            // Failure sets the reward text and icon back to grey. The id is still recorded when
            // the server code equals err_not_already_reward (case-insensitive), so this news is
            // not offered again. Any other failure code leaves it unrecorded.
            override fun onFailure(failure: EnvelopeFailure) {
                if (this@NewsPickViewActivity.available) {
                    LogTracer.e { "NewsPickMainFragment -> requestReward -> onFailure $failure" }
                    binding?.avtCpNpvaLyBubbleTips?.let { ViewExtension.toVisible(it, false) }
                    binding?.avtCpNpvaTvRewardCashText?.setTextColor(Color.parseColor("#757575"))
                    binding?.avtCpNpvaIvRewardCashIcon?.setFillPointIcon(R.color.avt_theme_CCCCCC, R.color.avt_theme_FFFFFF)
                    if (failure.serverCode.equals("err_not_already_reward", ignoreCase = true)) {
                        this@NewsPickViewActivity.addReward(this@NewsPickViewActivity.newsID)
                    }
                    failure.showToast(this@NewsPickViewActivity)
                }
            }
        })
    }

    /**
     * The newest id is inserted at index 0, so the most recent rewards are the ones kept when the
     * list is cut.
     */
    private fun addReward(newsId: String) {
        if (this.available) {
            this.rewarded.add(0, newsId)
            // newest ids come first; once the list grows past 500 only the first 300 are stored
            if (this.rewarded.size > 500) {
                PrefRepository.NewsPick.rewarded = this.rewarded.subList(0, 300)
            } else {
                PrefRepository.NewsPick.rewarded = this.rewarded
            }
        }
    }

    /**
     * The scroll callback is attached right after loading starts. The 2000 ms delay keeps the
     * loading dialog up while the page renders. When the scale-in animation finishes, the
     * countdown and the tip bubble start together.
     */
    private fun loadUrl(urlString: String) {
        binding?.avtCpNpvaWvView?.loadUrl(urlString)
        binding?.avtCpNpvaWvView?.setScrollCallback(callbackScroll)
        binding?.avtCpNpvaWvView?.postDelayed({
            if (available) {
                loadingDialog?.dismiss()
                if (!isRewarded()) {
                    binding?.avtCpNpvaLyRewardProgressAnimationGroup?.scaleIn {
                        animateProgress()
                        showBubbleTips()
                    }
                }
            }
        }, 2000)
    }

    /**
     * Runs only when the WebView reports a scroll computation. If the reader already passed the
     * threshold before the countdown ended, the reward waits for the next callback after
     * isTimeCompleted becomes true.
     */
    private val callbackScroll = object : ScrollWebView.IScrollComputeCallback {
        override fun onScrollCompute(view: WebView?, scrollTop: Int, scrollRange: Int, viewHeight: Int) {
            view?.let {
                // The progress bar tracks scrollTop against scrollRange minus viewHeight, using the
                // same values the reward check reads.
                binding?.avtCpNpvaProgressLoader?.max = (scrollRange - viewHeight)
                binding?.avtCpNpvaProgressLoader?.progress = scrollTop

                if (isTimeCompleted && !isScrollCompleted) {
                    // The reward fires only after the countdown has finished. The bar must also
                    // reach scrollOffset of its max. With a 70 percent offset and a range of 2000,
                    // scrollTop must reach 1400.
                    if ((scrollOffset * (scrollRange - viewHeight)).toInt() <= scrollTop) {
                        isScrollCompleted = true
                        binding?.avtCpNpvaTvRewardCashText?.setTextColor(Color.parseColor("#0091EA"))
                        binding?.avtCpNpvaIvRewardCashIcon?.setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF)
                        requestReward()
                    }
                }
            }
        }
    }

    /**
     * Runs again for isRewarded and the tips preference, because the bubble may have been
     * dismissed, or the reward granted, before the scale-in ended. The alpha goes from 0 to 1
     * while the scale overshoots from 0.8 to 1.2 and settles at 1, over 250 ms after a 250 ms
     * delay.
     */
    private fun showBubbleTips() {
        if (this.available && !isRewarded() && PrefRepository.Tips.showNewsPickTips) {
            binding?.avtCpNpvaLyBubbleTips?.alpha = 0f
            binding?.avtCpNpvaLyBubbleTips?.let { ViewExtension.toVisible(it, true) }
            val tipsFade = ObjectAnimator.ofFloat(binding?.avtCpNpvaLyBubbleTips, "alpha", 0f, 1f)
            val tipsX = ObjectAnimator.ofFloat(binding?.avtCpNpvaLyBubbleTips, "scaleX", 0.8f, 1.2f, 1f)
            val tipsY = ObjectAnimator.ofFloat(binding?.avtCpNpvaLyBubbleTips, "scaleY", 0.8f, 1.2f, 1f)
            AnimatorSet().apply {
                duration = 250
                startDelay = 250
                interpolator = OvershootInterpolator()
                playTogether(tipsFade, tipsX, tipsY)
            }.start()
        }
    }

    /**
     * Ticks every 100 ms across 10000 ms. The weakActivity and isAlive checks skip view updates
     * once the activity is no longer alive.
     */
    private fun animateProgress() {
        binding?.avtCpNpvaRewardProgress?.setProgressMin(0f)
        binding?.avtCpNpvaRewardProgress?.setProgressMax(millisInFuture.toFloat())

        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                runCatching {
                    (weakActivity?.get() as? AppRootActivity)?.takeIf { it.isAlive }?.let {
                        // Elapsed time drives the progress view, and the label counts whole
                        // seconds rounded up. At 9950 ms left, progress is 50 and the label reads
                        // 9950 / 1000 + 1 = 10; at 850 ms left it reads 1.
                        val animationProgress = millisInFuture - millisUntilFinished
                        val animationSec = ((millisUntilFinished / 1000).toInt() + 1)
                        binding?.avtCpNpvaRewardProgress?.updateSmoothProgressValue(animationProgress.toFloat())
                        binding?.avtCpNpvaTvRewardTimeText?.text = "$animationSec"
                    }
                }
            }

            // Writes 0 explicitly, because the last onTick label is at least 1. Only after the
            // fade-out finishes does it enable the scroll check and reveal the reward cash info.
            override fun onFinish() {
                runCatching {
                    (weakActivity?.get() as? AppRootActivity)?.takeIf { it.isAlive }?.let {
                        binding?.avtCpNpvaTvRewardTimeText?.text = "0"
                        binding?.avtCpNpvaLyRewardProgressAnimationGroup?.fadeOut(callback = object : AnimationEventCallback() {
                            override fun onAnimationEnd(animation: Animation?) {
                                if (this@NewsPickViewActivity.available) {
                                    this@NewsPickViewActivity.isTimeCompleted = true
                                    binding?.avtCpNpvaLyRewardProgressAnimationGroup?.let { group -> ViewExtension.toVisible(group, false) }
                                    binding?.avtCpNpvaLyRewardCashInfo?.fadeIn()
                                }
                            }
                        })
                    }
                }
            }
        }.start()
    }
}
