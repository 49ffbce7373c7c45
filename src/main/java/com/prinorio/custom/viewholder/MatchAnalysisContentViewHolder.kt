/*
 * Fills one row of a paid match-analysis list from a MatchAnalysisContent item: the analyst's
 * profile and badges, a title that may be highlighted, the price, up to three grade lines, the
 * enabled market tabs with their result icons, and whether the item has been opened before. A
 * RecyclerView adapter calls bind for each position. bind hands the pick code and pick results to
 * setPickType, which picks the half-game or the normal tab layout. Because holders are recycled,
 * every optional view is reset to hidden or empty before the item's data decides whether to show
 * it. Taps on the row go through handleContentClick to the adapter's listener.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.etc.GradeContent
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutMatchAnalysisContentBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.MatchAnalysisPickResult
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

/**
 * Keeps only the view binding, so the same holder shows a different item each time bind is called.
 */
class MatchAnalysisContentViewHolder(val binding: LayoutMatchAnalysisContentBinding) : RecyclerView.ViewHolder(binding.root) {
    // Each letter of the pick code enables the matching market tab
    private fun setPickType(pick: String?, pickResult: MatchAnalysisPickResult?, isHalf: Boolean?) {
        // Only one of the two tab layouts is visible at a time; the half layout has three tabs and
        // no one-five tab.
        if (isHalf == true) {
            binding.matchAnalysisNormalType.visibility = View.GONE
            binding.matchAnalysisHalfType.visibility = View.VISIBLE

            binding.run {
                // The code string is matched whole, not read letter by letter. For example, "HU"
                // gives handi and underOver enabled and normal disabled. An empty or unlisted
                // code, including the "" that bind passes for a null pick, disables all three
                // tabs.
                val (normal, handi, underOver) = when (pick) {
                    "U" -> listOf(false, false, true)
                    "H" -> listOf(false, true, false)
                    "HU" -> listOf(false, true, true)
                    "N" -> listOf(true, false, false)
                    "NH" -> listOf(true, true, false)
                    "NU" -> listOf(true, false, true)
                    "NHU", "ALL" -> listOf(true, true, true)
                    else -> listOf(false, false, false)
                }
                tvHalfNormal.isEnabled = normal
                tvHalfHandi.isEnabled = handi
                tvHalfUnderOver.isEnabled = underOver

                // The icons are hidden first so a recycled row never keeps a result icon from the
                // previous item.
                ivHalfNormal.visibility = View.GONE
                ivHalfHandi.visibility = View.GONE
                ivHalfUnderOver.visibility = View.GONE


                // If pickResult is null, every icon stays hidden. Each flag must be exactly
                // lowercase "y", and either the y flag or the h flag shows the handicap icon.
                pickResult?.run {
                    if (n == "y")
                        ivHalfNormal.visibility = View.VISIBLE
                    if (y == "y")
                        ivHalfHandi.visibility = View.VISIBLE
                    if (h == "y")
                        ivHalfHandi.visibility = View.VISIBLE
                    if (u == "y")
                        ivHalfUnderOver.visibility = View.VISIBLE
                }
            }

        } else {
            binding.matchAnalysisNormalType.visibility = View.VISIBLE
            binding.matchAnalysisHalfType.visibility = View.GONE

            binding.run {
                val (normal, handi, underOver, oneFive) = when (pick) {
                    "N" -> listOf(true, false, false, false)
                    "H" -> listOf(false, true, false, false)
                    "U" -> listOf(false, false, true, false)
                    "I", "V" -> listOf(false, false, false, true)
                    "NH" -> listOf(true, true, false, false)
                    "NU" -> listOf(true, false, true, false)
                    "HU" -> listOf(false, true, true, false)
                    "HI", "HV" -> listOf(false, true, false, true)
                    "NI", "NV" -> listOf(true, false, false, true)
                    "UI", "UV" -> listOf(false, false, true, true)
                    "NHU" -> listOf(true, true, true, false)
                    "NHI", "NHV" -> listOf(true, true, false, true)
                    "NUI", "NUV" -> listOf(true, false, true, true)
                    "HUI", "HUV" -> listOf(false, true, true, true)
                    "ALL" -> listOf(true, true, true, true)

                    else -> listOf(false, false, false, false)
                }
                tvNormal.isEnabled = normal
                tvHandi.isEnabled = handi
                tvUnderOver.isEnabled = underOver
                tvOneFive.isEnabled = oneFive

                ivNormal.visibility = View.GONE
                ivHandi.visibility = View.GONE
                ivUnderOver.visibility = View.GONE
                ivOneFive.visibility = View.GONE


                // Either the i flag or the v flag shows the one-five result icon, just as y or h
                // does for handicap.
                pickResult?.run {
                    if (n == "y")
                        ivNormal.visibility = View.VISIBLE
                    if (y == "y")
                        ivHandi.visibility = View.VISIBLE
                    if (h == "y")
                        ivHandi.visibility = View.VISIBLE
                    if (u == "y")
                        ivUnderOver.visibility = View.VISIBLE
                    if (i == "y")
                        ivOneFive.visibility = View.VISIBLE
                    if (v == "y")
                        ivOneFive.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets every view from the item in a fixed order. Pick tabs are set before the sport-based tab
     * label, and the cover is set last. The click listener is replaced on each call, so it always
     * refers to the current item.
     */
    fun bind(content: MatchAnalysisContent, listener: PaidContentAdapter.OnActionListener?) {
        GlideUtil.loadImage(binding.matchAnalysisProfile, content.profile_img)
        binding.matchAnalysisName.text = content.name
        // Shown only when the analyst's main sport is non-empty and equals this item's sport. The
        // text is set even when the view is hidden.
        binding.matchAnalysisMainSports.visibility =
            if (!content.analysis_info?.main_sports.isNullOrEmpty() && content.sports != null && content.sports == content.analysis_info?.main_sports) View.VISIBLE else View.GONE
        binding.matchAnalysisMainSports.text = binding.root.context.getString(
            R.string.main_sports,
            CommonUtils.getPreviewSportsText(content.analysis_info?.main_sports)
        )
        // Both rank markers accept "y" in any case, unlike the exact lowercase checks in
        // setPickType.
        binding.matchAnalysisHitRank.visibility =
            if ("y".equals(content.analysis_info?.top?.hit, ignoreCase = true)) View.VISIBLE else View.GONE
        binding.matchAnalysisSalesRnk.visibility =
            if ("y".equals(content.analysis_info?.top?.sales, ignoreCase = true)) View.VISIBLE else View.GONE
        // A missing badge list counts as zero badges. Both badge slots are hidden first, so an
        // item with no badges shows none.
        val badgeSize = content.analysis_info?.badge?.size ?: 0
        binding.matchAnalysisBadge1.visibility = View.GONE
        binding.matchAnalysisBadge2.visibility = View.GONE
        if (badgeSize > 0) {
            // The first badge fills slot one, but it is shown only if isBadgeVisible returns true
            // for the analysis info.
            content.analysis_info?.badge?.firstOrNull()?.let { badge ->
                binding.matchAnalysisBadge1.visibility =
                    if (content.analysis_info.isBadgeVisible()) View.VISIBLE else View.GONE
                binding.matchAnalysisBadge1.text = badge.getBadgeTitle()
                binding.matchAnalysisBadge1.setBadgeStyle(badge)
            }
        }
        if (badgeSize > 1) {
            // With two or more badges, slot two takes the last badge, so with three badges the
            // middle one is never shown.
            content.analysis_info?.badge?.lastOrNull()?.let { badge ->
                binding.matchAnalysisBadge2.visibility =
                    if (content.analysis_info.isBadgeVisible()) View.VISIBLE else View.GONE
                binding.matchAnalysisBadge2.text = badge.getBadgeTitle()
                binding.matchAnalysisBadge2.setBadgeStyle(badge)
            }
        }

        val blueSpan =
            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.sub002))
        val boldSpan = StyleSpan(Typeface.BOLD)
        val spannable: SpannableStringBuilder = SpannableStringBuilder()

        val title = content.title ?: ""
        // Highlighting needs both the half-game flag "y" and a title containing the half-category
        // string. A null title is treated as empty.
        val isHalf =
            content.pt1HalfGame == "y" && title.contains(binding.root.context.getString(R.string.category_title_half))
        spannable.append(title)

        if (isHalf) {
            // Colours and bolds the first four characters of the title.
            spannable.setSpan(blueSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(boldSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.matchAnalysisBubbleContent.text = spannable
        // Any charge value containing "n" shows the free label. Otherwise the point price is
        // shown, with -1 filled in when pay_point is null.
        binding.matchAnalysisBubbleBallCount.text = if (content.charge?.contains("n") == true) {
            itemView.context.getString(R.string.free)
        } else {
            itemView.context.getString(R.string.pay_point, content.pay_point ?: -1)
        }
        // The three grade slots are cleared of text and icons before filling. Only indices 0 to 2
        // are used, and any further grade entries are dropped.
        val gradeContents = GradeContent(content.sports, content.analysis_info).getGradeContents()
        binding.matchAnalysisGradeContentOne.text = ""
        binding.matchAnalysisGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.matchAnalysisGradeContentTwo.text = ""
        binding.matchAnalysisGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.matchAnalysisGradeContentThree.text = ""
        binding.matchAnalysisGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        gradeContents.forEachIndexed { index, grade ->
            when (index) {
                0 -> {
                    binding.matchAnalysisGradeContentOne.text = grade.content
                    binding.matchAnalysisGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(grade.sports)
                        ), null, null, null
                    )
                }

                1 -> {
                    binding.matchAnalysisGradeContentTwo.text = grade.content
                    binding.matchAnalysisGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(grade.sports)
                        ), null, null, null
                    )
                }

                2 -> {
                    binding.matchAnalysisGradeContentThree.text = grade.content
                    binding.matchAnalysisGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(grade.sports)
                        ), null, null, null
                    )
                }
            }
        }
        // The empty message appears only when there are no grade entries at all.
        binding.matchAnalysisGradeEmptyMsg.visibility =
            if (gradeContents.isEmpty()) View.VISIBLE else View.GONE
        // This needs charge to be exactly "n", a stricter test than the contains check used for
        // the price label.
        binding.matchAnalysisType.visibility =
            if ("n" == content.charge) View.VISIBLE else View.GONE
        // Here half-game depends only on the pt1HalfGame flag, not on the title test used for
        // highlighting. A null pick becomes "", which disables every tab.
        setPickType(content.pick ?: "", content.pick_result, content.pt1HalfGame == "y")

        // setPickType only sets enabled state, so this block decides whether the one-five tab
        // shows and what it says: "bs" and "bk" get their own odds labels, and other sports hide
        // it.
        when (content.sports) {
            "bs" -> {
                binding.tvOneFive.visibility = View.VISIBLE
                binding.tvOneFive.text = toResString(R.string.odds_type_1)
            }

            "bk" -> {
                binding.tvOneFive.visibility = View.VISIBLE
                binding.tvOneFive.text = toResString(R.string.odds_type_5)
            }

            else -> {
                binding.tvOneFive.visibility = View.GONE
            }
        }

        // A "global" section (any case) hides the one-five tab even for "bs" or "bk", because it
        // runs after the sport switch.
        if ("global".equals(content.section, ignoreCase = true)) {
            binding.tvOneFive.visibility = View.GONE
        }
        // The cover marks an item already opened; a null seq hides the cover.
        binding.matchAnalysisCover.visibility = View.GONE
        // Looks up the item's seq in the click history to decide whether to show the cover.
        content.seq?.run {
            binding.matchAnalysisCover.visibility =
                if (PreviewClickHistoryDataHandler.hasBeenClicked(this)) View.VISIBLE else View.GONE
        }


        // Clicks on the whole row go to the listener. If bind was given a null listener, a click
        // does nothing.
        binding.root.setOnClickListener {
            handleContentClick(listener, content, it)
        }
    }

    companion object {
        /**
         * Passes the item to the adapter's listener when one is set.
         */
        private fun handleContentClick(
            listener: PaidContentAdapter.OnActionListener?,
            content: MatchAnalysisContent,
            view: View
        ) {
            listener?.onContentClick(content)
        }
    }
}
