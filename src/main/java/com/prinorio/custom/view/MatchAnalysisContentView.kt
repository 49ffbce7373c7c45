/*
 * Binds one MatchAnalysisContent onto an inflated card layout through a single initContent call,
 * which a caller can repeat to rebind the same view. The method sets profile image, name, ranking
 * and badge markers, the title bubble, price, up to three grade rows, the sport-specific odds
 * label, enabled states for the pick option labels, result icons, the gap line and a cover. Badges
 * and result icons are hidden first and then re-shown from the content, so a rebind with less data
 * clears them. Grade rows come from GradeContent, and the cover state comes from
 * PreviewClickHistoryDataHandler, keyed by the content's seq.
 */
package com.prinorio.custom.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.custom.etc.GradeContent
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutMatchAnalysisContentBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class MatchAnalysisContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout as a child of this ConstraintLayout; every
     * later lookup goes through this binding.
     */
    private var binding: LayoutMatchAnalysisContentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_match_analysis_content, this, true
    )

    /**
     * isShowLine controls the bottom gap line; isCover decides whether the cover's visibility is
     * updated at all.
     */
    fun initContent(
        content: MatchAnalysisContent,
        isShowLine: Boolean = true,
        isCover: Boolean = true
    ) {
        GlideUtil.loadImage(binding.matchAnalysisProfile, content.profile_img)
        binding.matchAnalysisName.text = content.name
        // Shown only when main_sports is non-empty and equals the card's sport; for example sports
        // "bs" with main_sports "bs" is visible, while a null analysis_info hides it.
        binding.matchAnalysisMainSports.visibility =
            if (!content.analysis_info?.main_sports.isNullOrEmpty()
                && content.sports == content.analysis_info?.main_sports
            ) View.VISIBLE else View.GONE
        // The text is set even when the label is hidden, and a null main_sports is passed through
        // to getPreviewSportsText unchanged.
        binding.matchAnalysisMainSports.text = binding.root.context.getString(
            R.string.main_sports,
            CommonUtils.getPreviewSportsText(content.analysis_info?.main_sports)
        )
        // Case-insensitive match on "y", so "Y" also shows the marker; a null chain compares
        // against null and gives GONE.
        binding.matchAnalysisHitRank.visibility =
            if ("y".equals(content.analysis_info?.top?.hit, ignoreCase = true)) View.VISIBLE else View.GONE
        binding.matchAnalysisSalesRnk.visibility =
            if ("y".equals(content.analysis_info?.top?.sales, ignoreCase = true)) View.VISIBLE else View.GONE
        // Falls back to 0 when analysis_info or its badge list is null, which skips both badge
        // blocks.
        val badgeSize = content.analysis_info?.badge?.size ?: 0
        // Both badges are hidden before the conditional blocks so a rebind with fewer badges does
        // not leave an earlier badge showing.
        binding.matchAnalysisBadge1.visibility = View.GONE
        binding.matchAnalysisBadge2.visibility = View.GONE
        if (badgeSize > 0) {
            // Even with a badge present, the slot stays hidden unless analysis_info reports
            // isBadgeVisible(); the !! relies on the safe-call chain above having just found
            // analysis_info non-null.
            content.analysis_info?.badge?.firstOrNull()?.let { badge ->
                binding.matchAnalysisBadge1.visibility =
                    if (content.analysis_info!!.isBadgeVisible()) View.VISIBLE else View.GONE
                binding.matchAnalysisBadge1.text = badge.getBadgeTitle()
                binding.matchAnalysisBadge1.setBadgeStyle(badge)
            }
        }
        // The second slot takes the last element, not index 1; with three badges the slots show
        // badge[0] and badge[2], and the middle one is skipped.
        if (badgeSize > 1) {
            content.analysis_info?.badge?.lastOrNull()?.let { badge ->
                binding.matchAnalysisBadge2.visibility =
                    if (content.analysis_info!!.isBadgeVisible()) View.VISIBLE else View.GONE
                binding.matchAnalysisBadge2.text = badge.getBadgeTitle()
                binding.matchAnalysisBadge2.setBadgeStyle(badge)
            }
        }
        // Exact, case-sensitive comparison: only "y" colours the prefix, and any other value shows
        // the plain title.
        binding.matchAnalysisBubbleContent.text = if (content.pt1HalfGame == "y") {
            // Highlight the first four characters of the title
            val fristStr = content.title?.take(4)
            // take and drop clamp to the title length, so a title "AB" gives prefix "AB" and an
            // empty rest, colouring the whole title.
            val endStr = content.title?.drop(4)
            // Both parts are null only when the title is null, in which case the null title itself
            // is assigned.
            if (fristStr != null && endStr != null) {
                val spannable = SpannableString(fristStr + endStr)
                val textColor = ContextCompat.getColor(binding.root.context, R.color.sub002)
                // The span covers indices 0 until the prefix length (up to four characters);
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colour.
                spannable.setSpan(
                    ForegroundColorSpan(textColor),
                    0,
                    fristStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            } else content.title
        } else {
            content.title
        }
        // A null pay_point is formatted as -1 rather than left blank.
        binding.matchAnalysisBubbleBallCount.text =
            binding.root.context.getString(R.string.pay_point, content.pay_point ?: -1)
        // GradeContent derives the row list from the sport and analysis_info; its order decides
        // which row each entry lands in.
        val grades = GradeContent(content.sports, content.analysis_info).getGradeContents()
        // Only indices 0 to 2 are bound and extra entries are ignored; rows past the list's size
        // are not touched here.
        grades.forEachIndexed { index, grade ->
            if (index == 0) {
                binding.matchAnalysisGradeContentOne.text = grade.content
                // The sport icon is placed as the start-side compound drawable, chosen per grade's
                // own sport rather than the card's.
                binding.matchAnalysisGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        CommonUtils.getPreviewSportsContentImage(grade.sports)
                    ), null, null, null
                )
            } else if (index == 1) {
                binding.matchAnalysisGradeContentTwo.text = grade.content
                binding.matchAnalysisGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        CommonUtils.getPreviewSportsContentImage(grade.sports)
                    ), null, null, null
                )
            } else if (index == 2) {
                binding.matchAnalysisGradeContentThree.text = grade.content
                binding.matchAnalysisGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        CommonUtils.getPreviewSportsContentImage(grade.sports)
                    ), null, null, null
                )
            }
        }
        // The empty message shows only when GradeContent returned no rows.
        binding.matchAnalysisGradeEmptyMsg.visibility =
            if (grades.isEmpty()) View.VISIBLE else View.GONE
        // Shown only for charge exactly "n"; null or any other value hides it.
        binding.matchAnalysisType.visibility = if ("n" == content.charge) View.VISIBLE else View.GONE
        // Baseball "bs" and basketball-style "bk" show the extra odds label with different
        // strings; every other sport hides it.
        when (content.sports) {
            "bs" -> {
                binding.tvOneFive.visibility = View.VISIBLE
                binding.tvOneFive.text = R.string.odds_type_1.toResString()
            }

            "bk" -> {
                binding.tvOneFive.visibility = View.VISIBLE
                binding.tvOneFive.text = R.string.odds_type_5.toResString()
            }

            else -> {
                binding.tvOneFive.visibility = View.GONE
            }
        }
        // Must run after the sport switch: a "global" section (any case) hides the label even for
        // "bs" or "bk".
        if ("global".equals(content.section, ignoreCase = true)) {
            binding.tvOneFive.visibility = View.GONE
        }
        when (content.pick) {
            "N" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = false

            }

            "H" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = false
            }

            "U" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = false
            }

            "I", "V" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "HI" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "HU" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = false
            }

            "HV" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "NH" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = false
            }

            "NI" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "NU" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = false
            }

            "NV" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "UI" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            "UV" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            "ALL" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            "HUI" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            "HUV" -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            "NHI" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "NHU" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = false
            }

            "NHV" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = true
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = true
            }

            "NUI" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            "NUV" -> {
                binding.tvNormal.isEnabled = true
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = true
                binding.tvOneFive.isEnabled = true
            }

            else -> {
                binding.tvNormal.isEnabled = false
                binding.tvHandi.isEnabled = false
                binding.tvUnderOver.isEnabled = false
                binding.tvOneFive.isEnabled = false
            }
        }
        // All result icons are reset before pick_result is read, so a null pick_result leaves them
        // hidden.
        binding.ivNormal.visibility = View.GONE
        binding.ivHandi.visibility = View.GONE
        binding.ivUnderOver.visibility = View.GONE
        binding.ivOneFive.visibility = View.GONE
        // Each field equal to "y" shows its icon; y and h both drive ivHandi and i and v both
        // drive ivOneFive, so either flag of a pair is enough.
        content.pick_result?.let {
            if ("y" == it.n) {
                binding.ivNormal.visibility = View.VISIBLE
            }
            if ("y" == it.y) {
                binding.ivHandi.visibility = View.VISIBLE
            }
            if ("y" == it.h) {
                binding.ivHandi.visibility = View.VISIBLE
            }
            if ("y" == it.u) {
                binding.ivUnderOver.visibility = View.VISIBLE
            }
            if ("y" == it.i) {
                binding.ivOneFive.visibility = View.VISIBLE
            }
            if ("y" == it.v) {
                binding.ivOneFive.visibility = View.VISIBLE
            }
        }
        // The gap line follows the caller's flag alone, letting a list hide it on chosen items.
        binding.matchAnalysisGapLine.visibility = if (isShowLine) View.VISIBLE else View.GONE
        // With isCover false, or a null seq, the cover keeps whatever visibility the layout or an
        // earlier bind left it.
        if (isCover) {
            content.seq?.let {
                // The cover is shown once the handler reports this seq as clicked, and hidden
                // otherwise.
                binding.matchAnalysisCover.visibility =
                    if (!PreviewClickHistoryDataHandler.hasBeenClicked(it)) View.GONE else View.VISIBLE
            }
        }
    }
}
