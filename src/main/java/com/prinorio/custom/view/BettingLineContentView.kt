/*
 * Shows one betting-line item. initContent takes a BettingLineContent, keeps it as paidContent and
 * fills the inflated layout: profile image, name, rank markers, up to two badges, title, point
 * price, dividend line, and three pick rates with their hit stamps. Every view is set on each
 * call, and the badges and cover are hidden first, so a reused view keeps nothing from its
 * previous content. The dividend text is a span string whose rate part is green and bold. The
 * cover shows only for a seq that PreviewClickHistoryDataHandler reports as clicked.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutBettingLineContentBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.model.BettingLineContent
import com.prinorio.model.PaidContent
import com.prinorio.util.GlideUtil

class BettingLineContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutBettingLineContentBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_betting_line_content,
            this,
            true
        )
    }

    /**
     * Set only by initContent, so it stays null until the first call.
     */
    var paidContent: PaidContent? = null
        private set

    /**
     * This runs after the init block above, because property initializers and init blocks run in
     * declaration order; it reads binding, so moving it above that block would touch an
     * uninitialized lateinit.
     */
    private val colorSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            binding.root.context,
            R.color.green050
        )
    )

    private val styleSpan = StyleSpan(Typeface.BOLD)

    fun initContent(content: BettingLineContent, isShowLine: Boolean = true, isCover: Boolean = true) {
        this.paidContent = content

        with(binding) {
            GlideUtil.loadImage(bettingLineProfile, content.profile_img)
            bettingLineName.text = content.name
            // The hit-rank and sales-rank markers show only for "y" in either case; a null
            // analysis_info or top hides both.
            bettingLineHitRank.isVisible = "y".equals(
                content.analysis_info?.top?.hit,
                ignoreCase = true
            )
            bettingLineSalesRnk.isVisible = "y".equals(
                content.analysis_info?.top?.sales,
                ignoreCase = true
            )

            val badgeCount = content.analysis_info?.badge?.size ?: 0
            // Both badges are hidden first, so content with fewer badges than before does not
            // leave old ones showing.
            bettingLineBadge1.isVisible = false
            bettingLineBadge2.isVisible = false
            if(badgeCount > 0) {
                content.analysis_info?.badge?.firstOrNull()?.let {
                    bettingLineBadge1.isVisible = content.analysis_info!!.isBadgeVisible()
                    bettingLineBadge1.text = it.getBadgeTitle()
                    bettingLineBadge1.setBadgeStyle(it)
                    bettingLineBadge1.isVisible = content.analysis_info!!.isBadgeVisible()
                }
            }
            // With two or more badges, the second slot takes the last one. With three badges, for
            // example, the middle one is not shown.
            if(badgeCount > 1) {
                content.analysis_info?.badge?.lastOrNull()?.let {
                    bettingLineBadge2.isVisible = content.analysis_info!!.isBadgeVisible()
                    bettingLineBadge2.text = it.getBadgeTitle()
                    bettingLineBadge2.setBadgeStyle(it)
                    bettingLineBadge2.isVisible = content.analysis_info!!.isBadgeVisible()
                }
            }

            bettingLineBubbleContent.text = content.title
            // A null pay_point is formatted as -1.
            bettingLineBubbleBallCount.text =
                binding.root.context.getString(R.string.pay_point, content.pay_point ?: -1)

            // Shows the top rate when present, otherwise the average rate
            bettingLineGradeContents.text = content.analysis_info?.dividend?.run {
                // For example, top "" and avg "1.8" give "1.8" under the average title. If top is
                // null or empty and avg is null, the line becomes "". A null analysis_info or
                // dividend sets the text to null.
                val displayTopRate = top?.takeIf { it.isNotEmpty() } ?: avg
                displayTopRate ?: return@run ""

                SpannableStringBuilder().apply {
                    when {
                        !top.isNullOrEmpty() -> {
                            append(R.string.betting_line_grade_content_best_title.toResString())
                        }
                        !avg.isNullOrEmpty() -> {
                            append(R.string.betting_line_grade_content_avg_title.toResString())
                        }
                    }
                    // start marks where the rate begins, so the color and bold spans cover only
                    // the formatted rate and not the title or the hit suffix.
                    val start = length
                    append(binding.root.context.getString(R.string.rate_float, displayTopRate))
                    setSpan(colorSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(styleSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(R.string.betting_line_grade_content_hit.toResString())
                }
            }

            // The empty message shows when top and avg are both null or empty, including when
            // analysis_info or dividend is null.
            bettingLineGradeEmptyMsg.isVisible = run {
                (content.analysis_info?.dividend?.top.isNullOrEmpty()) && content.analysis_info?.dividend?.avg.isNullOrEmpty()
            }

            // A null rate object or rate shows "-"; the main, sub and high rates all use the same
            // format.
            bettingLineMainRate.text = content.mainRate?.rate?.let { rate ->
                R.string.analysis_pick_rate.toResString().format(rate.toFloat())
            } ?: "-"

            bettingLineSubRate.text = content.subRate?.rate?.let { rate ->
                R.string.analysis_pick_rate.toResString().format(rate.toFloat())
            } ?: "-"

            bettingLineHighRateRate.text = content.highRate?.rate?.let { rate ->
                R.string.analysis_pick_rate.toResString().format(rate.toFloat())
            } ?: "-"

            // Each stamp shows only when isHit() returns true; a null rate object hides it.
            bettingLineMainStamp.isVisible = content.mainRate?.isHit() == true
            bettingLineSubStamp.isVisible = content.subRate?.isHit() == true
            bettingLineHighRateStamp.isVisible = content.highRate?.isHit() == true

            bettingLineGapLine.isVisible = isShowLine

            // The cover is hidden before the check, so a reused view does not keep its earlier
            // cover.
            bettingLineCover.isVisible = false
            if(isCover) {
                // With isCover false or a null seq, the cover stays hidden.
                content.seq?.let {
                    bettingLineCover.isVisible = PreviewClickHistoryDataHandler.hasBeenClicked(it)
                }
            }
        }
    }
}
