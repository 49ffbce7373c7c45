/*
 * Binds one free betting-line item into its row layout: profile, rank flags, up to two badges, the
 * dividend grade line, three rate fields with hit stamps, a viewed-cover flag and a click handler.
 * Each call to bind sets or resets every view it touches, because RecyclerView reuses this holder
 * for other items. The only state kept across binds is the pair of text spans, which are applied
 * to a new builder on each call.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutBettingLineFreeBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.model.BettingLineContent
import com.prinorio.util.GlideUtil

class BettingLineFreeViewHolder(val binding: LayoutBettingLineFreeBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder from the item view's context and reused on every bind instead of
     * being allocated per row.
     */
    private val colorSpan = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.green050))
    private val styleSpan = StyleSpan(Typeface.BOLD)

    fun bind(content: BettingLineContent, listener: PaidContentAdapter.OnActionListener?) {
        binding.round = content.game_round

        GlideUtil.loadImage(binding.bettingLineProfile, content.profile_img)
        binding.bettingLineName.text = content.name

        // A rank flag shows only when the value equals "y" in any case; a null analysis_info, top
        // or flag hides it.
        binding.bettingLineHitRank.isVisible = "y".equals(content.analysis_info?.top?.hit, true)
        binding.bettingLineSalesRnk.isVisible = "y".equals(content.analysis_info?.top?.sales, true)

        // Both badges are hidden first so a recycled row that previously had badges shows none
        // when this item has no badge list or an empty one.
        binding.bettingLineBadge1.isVisible = false
        binding.bettingLineBadge2.isVisible = false

        content.analysis_info?.badge?.let { badgeList ->
            val badgeCount = badgeList.size
            fun getBadge(position: Int) = badgeList.getOrNull(position)

            // The first badge view takes element 0, and the second takes the last element, not
            // element 1. With three badges the middle one is never shown, and with one badge only
            // the first view is filled.
            if (badgeCount > 0) {
                getBadge(0)?.let { badge ->
                    binding.bettingLineBadge1.isVisible = content.analysis_info!!.isBadgeVisible()
                    binding.bettingLineBadge1.text = badge.getBadgeTitle()
                    binding.bettingLineBadge1.setBadgeStyle(badge)
                    binding.bettingLineBadge1.isVisible = content.analysis_info!!.isBadgeVisible()
                }
            }

            if (badgeCount > 1) {
                getBadge(badgeCount - 1)?.let { badge ->
                    binding.bettingLineBadge2.isVisible = content.analysis_info!!.isBadgeVisible()
                    binding.bettingLineBadge2.text = badge.getBadgeTitle()
                    binding.bettingLineBadge2.setBadgeStyle(badge)
                    binding.bettingLineBadge2.isVisible = content.analysis_info!!.isBadgeVisible()
                }
            }
        }

        binding.bettingLineBubbleContent.text = content.title
        binding.bettingLineBubbleBallCount.text = binding.root.context.getString(R.string.free)

        // The rate is top when it is non-empty, otherwise avg. For example, top "" and avg "3.2"
        // gives the average title plus the formatted 3.2. If both are null or empty the text is
        // "", and if dividend itself is null the text is null.
        binding.bettingLineGradeContents.text =
            content.analysis_info?.dividend?.let { dividend ->
                (dividend.top?.takeUnless { it.isEmpty() } ?: dividend.avg)?.let { rate ->
                    SpannableStringBuilder().run {
                        when {
                            // This uses the same priority as the rate choice above, so the title
                            // always matches the value that is shown.
                            dividend.top.isNullOrEmpty().not() -> {
                                append(R.string.betting_line_grade_content_best_title.toResString())
                            }
                            dividend.avg.isNullOrEmpty().not() -> {
                                append(R.string.betting_line_grade_content_avg_title.toResString())
                            }
                        }

                        // The start offset is recorded so the colour and bold spans cover only the
                        // formatted rate, not the title before it or the hit text after it.
                        val s = this.length
                        append(binding.root.context.getString(R.string.rate_float, rate))
                        setSpan(colorSpan, s, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(styleSpan, s, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(R.string.betting_line_grade_content_hit.toResString())
                    }
                } ?: ""
            }

        // The empty message appears exactly when both top and avg are null or empty, which is when
        // the grade text above is blank.
        binding.bettingLineGradeEmptyMsg.isVisible =
            Pair(
                content.analysis_info?.dividend?.top,
                content.analysis_info?.dividend?.avg
            ).let { pair ->
                return@let pair.first.isNullOrEmpty() && pair.second.isNullOrEmpty()
            }

        // A null mainRate gives "-". A present mainRate whose rate is null still goes through the
        // format string, with "-" in place of the number.
        binding.bettingLineMainRate.text = content.mainRate?.let {
            String.format(
                R.string.data_rate.toResString(),
                content.mainRate?.rate?.toString() ?: "-"
            )
        } ?: "-"

        binding.bettingLineSubRate.text = content.subRate?.let {
            String.format(
                R.string.data_rate.toResString(),
                content.subRate?.rate?.toString() ?: "-"
            )
        } ?: "-"

        binding.bettingLineHighRateRate.text = content.highRate?.let {
            String.format(
                R.string.data_rate.toResString(),
                content.highRate?.rate?.toString() ?: "-"
            )
        } ?: "-"

        // A stamp is shown only when isHit returns true, so a null rate object hides it.
        binding.bettingLineMainStamp.isVisible = content.mainRate?.isHit() == true
        binding.bettingLineSubStamp.isVisible = content.subRate?.isHit() == true
        binding.bettingLineHighRateStamp.isVisible = content.highRate?.isHit() == true

        // The cover shows only for an item with a non-null seq that the handler reports as already
        // clicked.
        binding.bettingLineCover.isVisible = content.seq?.let {
            PreviewClickHistoryDataHandler.hasBeenClicked(it)
        } == true

        // The listener is replaced on every bind, so a click reports this row's current content.
        // With a null listener the click does nothing.
        binding.root.setOnClickListener {
            listener?.onContentClick(content)
        }
    }
}
