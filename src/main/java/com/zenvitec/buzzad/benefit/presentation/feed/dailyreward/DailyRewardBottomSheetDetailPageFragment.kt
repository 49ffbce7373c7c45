/*
 * Renders the detail page of the daily reward bottom sheet from the view model's current reward: a
 * description, a tooltip, a row of attendance stamps, a notice list and an optional banner.
 * onViewCreated builds everything once, and the lifecycle overrides forward pause, resume and
 * destroy to the banner view. The tooltip is driven by three chained alpha animators (fade in,
 * hold, fade out), each started from the previous one's end callback. The notice overlay
 * temporarily replaces the activity's back-press action, so the host activity must be
 * DailyRewardBottomSheetActivity or the cast throws.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardDetailPageBinding
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.lib.BuzzLog
import java.util.Locale

/**
 * Duration of both the tooltip fade-in and the fade-out.
 */
private const val TOOLTIP_SHOWN_INTERVAL_IN_MILLIS = 100L

/**
 * How long the tooltip stays fully opaque between fading in and fading out.
 */
private const val TOOLTIP_STAY_INTERVAL_IN_MILLIS = 3000L

internal class DailyRewardBottomSheetDetailPageFragment(
    private val viewModel: DailyRewardBottomSheetViewModel,
    private val feedTheme: BuzzAdFeedTheme,
) : Fragment() {
    private var binding: BzvFragmentFeedDailyRewardDetailPageBinding? = null

    /**
     * These three are assigned only in onViewCreated once a reward is found, so any use must first
     * check that they are initialized.
     */
    private lateinit var tooltipShowAnimation: ObjectAnimator
    private lateinit var tooltipDelayAnimation: ObjectAnimator
    private lateinit var tooltipHideAnimation: ObjectAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BzvFragmentFeedDailyRewardDetailPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The banner is destroyed and the animations are stopped before binding is cleared,
        // because the banner call and the animation listeners both dereference binding!!.
        binding!!.buzzBannerView.onDestroy()
        cancelTooltipAnimations()
        binding = null
        super.onDestroyView()
    }

    /**
     * The banner view follows the fragment's pause and resume.
     */
    override fun onPause() {
        super.onPause()
        binding!!.buzzBannerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.buzzBannerView.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        // Without a reward only the close button is wired: the tooltip animators stay
        // uninitialized, and no stamps, notices, tooltip toggle or banner are set up.
        val dailyReward = viewModel.dailyReward.value ?: return

        tooltipShowAnimation =
            ObjectAnimator.ofFloat(binding!!.tooltipMessage, "alpha", 0F, 1F).apply {
                duration = TOOLTIP_SHOWN_INTERVAL_IN_MILLIS
                addListener(
                    object : AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Made visible at the start so the fade-in can be seen; the hide
                            // animation sets it back to GONE when it ends.
                            binding!!.tooltipMessage.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            tooltipDelayAnimation.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            /* empty */
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            /* empty */
                        }
                    },
                )
            }

        tooltipDelayAnimation =
            ObjectAnimator.ofFloat(binding!!.tooltipMessage, "alpha", 1F, 1F).apply {
                duration = TOOLTIP_STAY_INTERVAL_IN_MILLIS
                addListener(
                    object : AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            /* empty */
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            tooltipHideAnimation.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            /* empty */
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            /* empty */
                        }
                    },
                )
            }

        tooltipHideAnimation =
            ObjectAnimator.ofFloat(binding!!.tooltipMessage, "alpha", 1F, 0F).apply {
                duration = TOOLTIP_SHOWN_INTERVAL_IN_MILLIS
                addListener(
                    object : AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            /* empty */
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // GONE rather than merely transparent, so the tooltip button's
                            // visibility check treats the tooltip as hidden again.
                            binding!!.tooltipMessage.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            /* empty */
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            /* empty */
                        }
                    },
                )
            }

        // A server-provided description wins. Otherwise the string resource is formatted with the
        // attended day count, using Locale.US so the number looks the same under every device
        // locale.
        binding!!.description.text =
            dailyReward.details.description ?: String.format(
                Locale.US,
                getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.bzv_feed_daily_reward_detail_page_description),
                dailyReward.details.attendedDays,
            )
        binding!!.tooltipMessage.text = dailyReward.details.tooltipMessage

        // stamp
        val attendedDays = dailyReward.details.attendedDays.toInt()
        val maxAttendableDays = dailyReward.details.maxAttendableDays.toInt()
        // Zero attended days, a maximum below 1, or more attended days than the maximum is only
        // logged, and the stamp row stays empty. Notices, tooltip and banner are still set up.
        if (attendedDays < 1 || maxAttendableDays < 1 || attendedDays > maxAttendableDays) {
            BuzzLog.d(
                "DailyRewardDetailPageFragment",
                "addStamp: invalid attendedDays($attendedDays) or maxAttendableDays($maxAttendableDays)",
            )
        } else {
            // Ends up holding exactly maxAttendableDays views: maxAttendableDays - 1 point stamps
            // followed by one gift stamp.
            val stamps = ArrayList<View>(maxAttendableDays)
            val point =
                String.format(
                    Locale.US,
                    getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.bzv_feed_daily_reward_detail_page_stamp_point),
                    dailyReward.details.rewardPointAmount,
                )
            // Every day but the last gets an inactive point stamp tinted with the lighter primary
            // color and labelled with the reward amount in the primary color. Weight 1 makes the
            // stamps share the row's spare width evenly.
            repeat(maxAttendableDays - 1) { num ->
                val inflate =
                    layoutInflater.inflate(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item,
                        null,
                    )
                inflate.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

                val background = inflate.findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.stampBackground)
                background.setBackgroundResource(com.zenvitec.buzzad.benefit.presentation.feed.R.drawable.bzv_feed_daily_reward_stamp_background_inactive)
                DailyRewardThemeHelper.setTint(
                    context = requireContext(),
                    background = background.background,
                    colorId = feedTheme.colorPrimaryLighter,
                )

                val pointText = inflate.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.pointText)
                pointText.text = point
                pointText.setTextColor(ContextCompat.getColor(requireContext(), feedTheme.colorPrimary))
                stamps.add(inflate)
            }
            run {
                // The gift opens only when every day is attended: 7 of 7 shows the open gift,
                // while 6 of 7 keeps the layout's default icon.
                val attended = attendedDays == maxAttendableDays
                val inflate =
                    layoutInflater.inflate(
                        com.zenvitec.buzzad.benefit.presentation.feed.R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item,
                        null,
                    )
                inflate.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

                val background = inflate.findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.stampBackground)
                background.setBackgroundResource(com.zenvitec.buzzad.benefit.presentation.feed.R.drawable.bzv_feed_daily_reward_stamp_background_inactive)
                DailyRewardThemeHelper.setTint(
                    context = requireContext(),
                    background = background.background,
                    colorId = feedTheme.colorPrimaryLighter,
                )

                val pointText = inflate.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.pointText)
                // The final stamp shows a gift icon in place of the point label.
                pointText.visibility = View.GONE

                val giftIcon = inflate.findViewById<ImageView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.giftIcon)
                giftIcon.visibility = View.VISIBLE
                if (attended) {
                    giftIcon.setImageResource(com.zenvitec.buzzad.benefit.presentation.feed.R.drawable.bzv_feed_daily_reward_ic_gift_open)
                }
                stamps.add(inflate)
            }

            // The first attendedDays stamps switch to the active background in the primary color
            // with white text. With 3 of 7 attended, indexes 0 to 2 become active.
            repeat(attendedDays) { num ->
                val stamp = stamps[num]
                val background = stamp.findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.stampBackground)
                background.setBackgroundResource(com.zenvitec.buzzad.benefit.presentation.feed.R.drawable.bzv_feed_daily_reward_stamp_background_active)
                DailyRewardThemeHelper.setTint(
                    context = requireContext(),
                    background = background.background,
                    colorId = feedTheme.colorPrimary,
                )

                val pointText = stamp.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.pointText)
                pointText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.zenvitec.buzzad.benefit.presentation.feed.R.color.bzv_white_100,
                    ),
                )
            }

            // The first unattended stamp shows the tomorrow bubble: with 3 of 7 that is index 3.
            // With 7 of 7 the index equals the size, so no bubble is shown.
            if (attendedDays < stamps.size) {
                stamps[attendedDays].findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.tomorrowBubble).visibility = View.VISIBLE
            }
            // A connector line is added after every stamp except the last, so n stamps get n - 1
            // lines. Width is 12 dp and height 1 dp in pixels, rounded; at density 2.75,
            // 12 * 2.75 + 0.5 = 33.5 gives 33 px.
            stamps.subList(0, stamps.lastIndex).map { stamp ->
                binding!!.stampListLayout.addView(stamp)
                val line =
                    View(requireContext()).apply {
                        // Connector lines have a fixed width and no weight, so only the stamps
                        // stretch.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                (12 * resources.displayMetrics.density + .5f).toInt(),
                                (1 * resources.displayMetrics.density + .5f).toInt(),
                            )
                        setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.zenvitec.buzzad.benefit.presentation.feed.R.color.ba_base_color_primary,
                            ),
                        )
                    }
                binding!!.stampListLayout.addView(line)
            }
            // The last stamp is added after the loop so no connector follows it. With a maximum of
            // 1 the sublist is empty and only this stamp is added.
            binding!!.stampListLayout.addView(stamps.last())
        }

        // Each notice string becomes one inflated row, appended in list order; an empty list adds
        // nothing.
        dailyReward.details.notice.map { notice ->
            val inflate =
                layoutInflater.inflate(
                    com.zenvitec.buzzad.benefit.presentation.feed.R.layout.bzv_fragment_feed_daily_reward_detail_page_notice_item,
                    null,
                )
            inflate.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.noticeItemText).text = notice
            binding!!.noticeList.addView(inflate)
        }

        binding!!.noticeBackButton.setOnClickListener {
            hideNotice()
        }

        // Toggles the tooltip. When it is not visible, any leftover step is cancelled and the
        // chain restarts from the fade-in. When it is visible, the chain is cancelled and the
        // tooltip is hidden at once.
        binding!!.tooltipButton.setOnClickListener {
            if (binding!!.tooltipMessage.visibility != View.VISIBLE) {
                cancelTooltipAnimations()
                tooltipShowAnimation.start()
            } else {
                cancelTooltipAnimations()
                binding!!.tooltipMessage.visibility = View.GONE
            }
        }

        binding!!.noticeButton.setOnClickListener {
            // While the overlay is open, the activity's back press runs hideNotice, which restores
            // the previous back behavior.
            binding!!.noticeLayout.visibility = View.VISIBLE
            (requireActivity() as DailyRewardBottomSheetActivity).overwriteOnBackPressed {
                hideNotice()
            }
        }

        // The banner is configured only when the activity's intent carries a placement ID, and its
        // size is fixed at 320x50.
        requireActivity().intent.getStringExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_BANNER_PLACEMENT_ID")
            ?.let { placementId ->
                val bannerConfig =
                    BuzzBannerConfig
                        .Builder()
                        .bannerSize(BuzzBanner.BannerSize.W320XH50)
                        .placementId(placementId)
                        .build()
                binding!!.buzzBannerView.setBuzzBannerConfig(bannerConfig)
            }
    }

    private fun cancelTooltipAnimations() {
        // The animations are only created when a daily reward was available
        if (!::tooltipShowAnimation.isInitialized) {
            return
        }
        // All three are cancelled because any one of them may be the step of the chain that is
        // currently running.
        tooltipShowAnimation.cancel()
        tooltipDelayAnimation.cancel()
        tooltipHideAnimation.cancel()
    }

    /**
     * Shared by the notice back button and the overridden back press, so either path hides the
     * overlay and undoes the override.
     */
    private fun hideNotice() {
        binding!!.noticeLayout.visibility = View.GONE
        (requireActivity() as DailyRewardBottomSheetActivity).restoreOnBackPressed()
    }

    companion object
}
