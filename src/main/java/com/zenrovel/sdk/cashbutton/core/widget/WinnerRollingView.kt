/*
 * Rolls ranking winners through one row: each entry slides in, holds, slides out, and then the
 * next entry is bound and the cycle repeats. init runs load with placeholder entries, and request
 * later swaps in the fetched ranking and calls load again. Each restart checks isRepeatAnimation.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRanking
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.RankingEntity
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiRoulette
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtSpComponentWinnerDisplayBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

class WinnerRollingView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtSpComponentWinnerDisplayBinding>(context, attrs) {

    /**
     * load fills this with placeholders when it is empty, so index 0 exists before the rolling
     * cycle reads it.
     */
    var winnerList: MutableList<RankingEntity> = mutableListOf()
    var animatorSet: AnimatorSet? = null
    /**
     * True only while placeholders are shown, so bindItem picks the matching display template.
     */
    private var isEmpty = false
    var isRepeatAnimation: Boolean = true

    init {
        load()
    }

    /**
     * An empty nickname gives the fixed null message. Otherwise, nickname and reward text fill one
     * of two HTML templates chosen by isEmpty, and "-" covers a null lookup.
     */
    private fun bindItem(entity: RankingEntity) {
        binding?.avtSuptLrwdlTvTitle?.text = when (entity.nickname.isEmpty()) {
            true -> context?.getString(R.string.zenrovel_string_who_won_null)?.htmlToText ?: "-"
            else -> when (isEmpty) {
                true -> context?.getString(R.string.zenrovel_string_who_won_null_display)?.format(
                    entity.nickname, entity.rewardText.getInAppPointName()
                )?.htmlToText ?: "-"
                else -> context?.getString(R.string.zenrovel_string_who_won_display)?.format(
                    entity.nickname, entity.rewardText.getInAppPointName()
                )?.htmlToText ?: "-"
            }
        }

        // The time shows only with a createDateTime and a non-empty nickname. Without a time, the
        // text is cleared so the previous entry's time does not linger.
        entity.createDateTime?.let {
            binding?.avtSuptLrwdlTvDatetime?.text = CommonExtension.run { it.toFeedTime() }
            binding?.avtSuptLrwdlTvDatetime?.visibility = when (entity.nickname.isNotEmpty()) {
                true -> VISIBLE
                else -> GONE
            }
        } ?: run {
            binding?.avtSuptLrwdlTvDatetime?.text = ""
            binding?.avtSuptLrwdlTvDatetime?.visibility = GONE
        }


    }

    @Suppress("deprecation")
    private val String.htmlToText: Spanned
        get() {
            // Below API 24 only the one-argument overload exists.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(this)
            } else {
                Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
            }
        }

    private fun load() {
        if (winnerList.size == 0) {
            // placeholder entries shown while there is no ranking
            winnerList.add(RankingEntity("1시간에 2장씩", "티켓을 모아", null))
            winnerList.add(RankingEntity("꽝 없는 캐시뽑기".getInAppPointName(), "에서 대박을 노려보세요!", null))
            isEmpty = true
        } else {
            isEmpty = false
        }

        // translationY is in pixels: each pass moves from 120 above to rest, then from rest to 120
        // below.
        val slideIn = ObjectAnimator.ofFloat(this, "translationY", -120f, 0f)
        val slideOut = ObjectAnimator.ofFloat(this, "translationY", 0f, 120f)
        var currentIndex = 0
        bindItem(winnerList[currentIndex])
        slideOut.startDelay = 5000L
        slideOut.duration = 500
        slideOut.interpolator = LinearInterpolator()
        slideIn.duration = 500
        slideIn.interpolator = LinearInterpolator()
        // Listeners go first because cancelling calls onAnimationEnd, which would otherwise
        // advance the index and restart the old set.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        animatorSet = AnimatorSet().apply {
            playSequentially(slideIn, slideOut)
            // A set duration applies to every child, replacing the 500 ms values: one pass is 200
            // ms in, a 5000 ms hold from slideOut's start delay, then 200 ms out.
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isRepeatAnimation) return
                    // The index wraps: with three entries it runs 0, 1, 2, 0, and with one entry
                    // it stays 0.
                    currentIndex = when (winnerList.lastIndex == currentIndex) {
                        true -> 0
                        else -> currentIndex.plus(1)
                    }
                    bindItem(winnerList[currentIndex])
                    animation.start()
                }
            })
        }
        animatorSet?.start()
    }

    fun destroy() {
        // The running pass still finishes, but its end callback then returns without rebinding or
        // restarting.
        isRepeatAnimation = false
        clearAnimation()
    }

    fun request() {
        ApiRoulette.getRanking(response = object : IEnvelopeCallback<ResRanking> {
            override fun onSuccess(success: ResRanking) {
                try {
                    LogTracer.i { "WinnerRollingView -> ${success.rawValue}" }
                    // An empty ranking makes load fall back to placeholders. Exceptions here are
                    // dropped, and onFailure leaves the current list rolling.
                    this@WinnerRollingView.winnerList = success.rankingList.toMutableList()
                    load()
                } catch (ignored: Exception) {
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
            }
        })
    }
}
