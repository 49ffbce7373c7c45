/*
 * Fills one RecyclerView row from a BettingLineContent, covering the profile, rank badges, up to
 * two analysis badges, price label, dividend line, three hit rates with stamps, and a cover for
 * already-clicked items. Because holders are recycled, bind sets every view's visibility and text
 * on each call. The two spans are fields, so each bind reuses them rather than creating new ones.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutBettingLineContentBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.model.BettingLineContent
import com.prinorio.util.GlideUtil

class BettingLineContentViewHolder(
    val binding: LayoutBettingLineContentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The color is resolved once, from the root view's context, when the holder is constructed.
     */
    private val colorSpan = ForegroundColorSpan(
        ContextCompat.getColor(binding.root.context, R.color.green050)
    )
    private val styleSpan = StyleSpan(Typeface.BOLD)

    /**
     * A null listener is allowed; the row then ignores taps.
     */
    fun bind(content: BettingLineContent, listener: PaidContentAdapter.OnActionListener?) {
        with(binding) {
            // 프로필 이미지
            GlideUtil.loadImage(bettingLineProfile, content.profile_img)
            bettingLineName.text = content.name

            // 적중/판매 순위 뱃지
            bettingLineHitRank.isVisible =
                content.analysis_info?.top?.hit.equals("y", ignoreCase = true)
            // The nullable equals returns false when analysis_info or top is null, so a missing
            // flag hides the badge; "Y" and "y" both show it.
            bettingLineSalesRnk.isVisible =
                content.analysis_info?.top?.sales.equals("y", ignoreCase = true)

            // =========================================================
            // 배지 2개 지원
            // =========================================================
            val badges = content.analysis_info?.badge

            // 1. 배지 1 처리
            bettingLineBadge1.isVisible = false // 기본값 숨김
            if (!badges.isNullOrEmpty()) {
                // The first badge is shown only when isBadgeVisible() is true, even if the list is
                // non-empty.
                val badge1 = badges.firstOrNull()
                if (badge1 != null) {
                    bettingLineBadge1.isVisible = content.analysis_info?.isBadgeVisible() == true
                    bettingLineBadge1.text = badge1.getBadgeTitle()
                    bettingLineBadge1.setBadgeStyle(badge1)
                    bettingLineBadge1.isVisible = content.analysis_info?.isBadgeVisible() == true
                }
            }

            // 2. 배지 2 처리
            bettingLineBadge2.isVisible = false // 기본값 숨김
            // The second slot needs at least two badges and takes the last one, so with [A, B, C]
            // the row shows A and C and never B.
            if (badges.orEmpty().size > 1) {
                val badge2 = badges?.lastOrNull()
                if (badge2 != null) {
                    bettingLineBadge2.isVisible = content.analysis_info?.isBadgeVisible() == true
                    bettingLineBadge2.text = badge2.getBadgeTitle()
                    bettingLineBadge2.setBadgeStyle(badge2)
                    bettingLineBadge2.isVisible = content.analysis_info?.isBadgeVisible() == true
                }
            }

            // 기타 텍스트 표시
            bettingLineBubbleContent.text = content.title
            // A charge of "n" in either case shows the free label; any other value, including
            // null, shows pay_point, or -1 when pay_point is null.
            bettingLineBubbleBallCount.text = if (content.charge.equals("n", true)) {
                root.context.getString(R.string.free)
            } else {
                root.context.getString(R.string.pay_point, content.pay_point ?: -1)
            }

            // 배당률 표시
            bettingLineGradeContents.text =
                content.analysis_info?.dividend?.let { dividend ->
                    val value: String? = dividend.top?.takeIf { it.isNotEmpty() } ?: dividend.avg
                    // top is used whenever it is non-empty, and avg only when top is null or empty.
                    value?.let {
                        // The result is a title, then the rate, then the hit suffix. For example,
                        // if top is "" and avg is "1.85", the line shows the average title, then
                        // 1.85 formatted by rate_float in bold green, then the suffix.
                        SpannableStringBuilder().apply {
                            append(
                                when {
                                    !dividend.top.isNullOrEmpty() -> toResString(R.string.betting_line_grade_content_best_title)
                                    !dividend.avg.isNullOrEmpty() -> toResString(R.string.betting_line_grade_content_avg_title)
                                    else -> ""
                                }
                            )
                            // Start is taken after the title is appended, so both spans cover only
                            // the formatted rate.
                            val start = length
                            append(root.context.getString(R.string.rate_float, it))
                            setSpan(colorSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(styleSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(toResString(R.string.betting_line_grade_content_hit))
                        }
                    } ?: ""
                }
            // This is true when analysis_info, dividend, or both top and avg are null or empty. In
            // each of those cases the grade text above is null or "".
            bettingLineGradeEmptyMsg.isVisible =
                content.analysis_info?.dividend?.top.isNullOrEmpty() && content.analysis_info?.dividend?.avg.isNullOrEmpty()

            // 적중률 표시
            bettingLineMainRate.text = content.mainRate?.rate?.let {
                // A null mainRate or rate shows "-"; otherwise the value is converted to a float
                // and formatted with analysis_pick_rate. The two lines below follow the same
                // pattern.
                String.format(toResString(R.string.analysis_pick_rate), it.toFloat())
            } ?: "-"

            bettingLineSubRate.text = content.subRate?.rate?.let {
                String.format(toResString(R.string.analysis_pick_rate), it.toFloat())
            } ?: "-"

            bettingLineHighRateRate.text = content.highRate?.rate?.let {
                String.format(toResString(R.string.analysis_pick_rate), it.toFloat())
            } ?: "-"

            // 당첨 도장
            bettingLineMainStamp.isVisible = content.mainRate?.isHit() == true
            bettingLineSubStamp.isVisible = content.subRate?.isHit() == true
            bettingLineHighRateStamp.isVisible = content.highRate?.isHit() == true

            // '본 픽' 표시
            bettingLineCover.isVisible = content.seq?.let {
                // The cover is hidden when seq is null.
                PreviewClickHistoryDataHandler.hasBeenClicked(it)
            } == true

            // The listener is set again on every bind, so a recycled row reports the content it
            // currently shows.
            root.setOnClickListener { listener?.onContentClick(content) }
        }
    }
}
