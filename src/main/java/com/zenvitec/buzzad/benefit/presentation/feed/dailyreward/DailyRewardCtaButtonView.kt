/*
 * Renders the feed's daily reward call-to-action button in one of three looks, chosen from the
 * DailyReward's entry point. Every constructor inflates the same binding into this layout, so the
 * binding exists before updateView runs. setFeedTheme only stores a theme, and updateView reads it
 * at call time, so the theme has to be set before updateView for the active title to take the
 * theme's primary color.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzViewFeedDailyRewardCtaButtonBinding

internal class DailyRewardCtaButtonView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        binding = BzViewFeedDailyRewardCtaButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BzViewFeedDailyRewardCtaButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = BzViewFeedDailyRewardCtaButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Assigned in each constructor; inflating with attach set to true makes the inflated children
     * part of this ConstraintLayout.
     */
    private val binding: BzViewFeedDailyRewardCtaButtonBinding
    /**
     * Stays null until setFeedTheme is called; while it is null, the active title keeps whatever
     * text color it already had.
     */
    private var feedTheme: BuzzAdFeedTheme? = null

    /**
     * Picks one of three cases. Attended gives the inactive look with the nudge hidden. Not
     * attended gives the active look with the nudge shown. A null reward or null entry point gives
     * the active look with the nudge hidden.
     */
    fun updateView(dailyReward: DailyReward?) {
        val entryPoint = dailyReward?.entryPoint
        if (entryPoint != null) {
            if (entryPoint.isAttended) {
                binding.background.setBackgroundResource(R.drawable.bzv_feed_daily_reward_cta_background_inactive)
                binding.icon.setImageResource(R.drawable.bzv_feed_daily_reward_cta_icon_inactive)
                binding.title.text = resources.getString(R.string.bzv_feed_daily_reward_cta_title_inactive)
                // The inactive title uses a fixed color resource and ignores the feed theme.
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bzv_feed_daily_reward_cta_button_text_inactive))
                binding.nudge.visibility = GONE
            } else {
                binding.background.setBackgroundResource(R.drawable.bzv_feed_daily_reward_cta_background_active)
                binding.icon.setImageResource(R.drawable.bzv_feed_daily_reward_cta_icon_active)
                binding.title.text = resources.getString(R.string.bzv_feed_daily_reward_cta_title_active)
                feedTheme?.let {
                    binding.title.setTextColor(ContextCompat.getColor(context, it.colorPrimary))
                }
                binding.nudge.visibility = VISIBLE
            }
            // Returning here keeps the fallback below from overwriting the look that was just
            // chosen.
            return
        }
        // 이 아래는 EntryPoint가 null인 경우의 예외 처리입니다.
        binding.background.setBackgroundResource(R.drawable.bzv_feed_daily_reward_cta_background_active)
        binding.icon.setImageResource(R.drawable.bzv_feed_daily_reward_cta_icon_active)
        binding.title.text = resources.getString(R.string.bzv_feed_daily_reward_cta_title_active)
        feedTheme?.let {
            binding.title.setTextColor(ContextCompat.getColor(context, it.colorPrimary))
        }
        // Unlike the not-attended case, the fallback never shows the nudge.
        binding.nudge.visibility = GONE
    }

    fun setFeedTheme(feedTheme: BuzzAdFeedTheme) {
        this.feedTheme = feedTheme
    }
}
