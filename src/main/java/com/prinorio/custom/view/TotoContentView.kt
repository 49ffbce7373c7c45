/*
 * A card view that inflates a data-bound layout into itself and fills it from one TotoContent
 * through initContent. That call stores the content, then sets the profile, name, main-sport
 * label, rank flags, up to two badges, title, point price, a result stamp, up to three grade
 * lines, a gap line and a clicked cover, in that order. Only the badges, stamp, empty message and
 * gap line are set on every call. Other views, such as later grade lines or the cover, keep their
 * earlier state when a step skips them.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.etc.GradeContent
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutTotoContentBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.model.PaidContent
import com.prinorio.model.TotoContent
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class TotoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Holds the last content passed to initContent, typed as PaidContent; it is null until that
     * call and can be set only from inside this class.
     */
    var paidContent: PaidContent? = null
        private set

    /**
     * Built when the view is constructed, with attachToRoot true, so the layout's root becomes a
     * child of this view and every method can use binding at once.
     */
    private val binding: LayoutTotoContentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_toto_content,
        this,
        true
    )

    /**
     * isShowLine controls the gap line; isCover turns on the check for whether this content's seq
     * was clicked before.
     */
    fun initContent(content: TotoContent, isShowLine: Boolean = true, isCover: Boolean = true) {
        paidContent = content

        GlideUtil.loadImage(binding.totoContentProfile, content.profile_img)
        binding.totoContentName.text = content.name

        val analysisInfo = content.analysis_info
        // Shown only if analysis_info has a non-empty main_sports equal to content.sports. A null
        // analysis_info hides it, because the null check sees null as empty.
        binding.totoContentMainSports.visibility =
            if ((!analysisInfo?.main_sports.isNullOrEmpty() && content.sports == analysisInfo?.main_sports)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The text is set even while the label is hidden, and a null main_sports is passed on as
        // null.
        binding.totoContentMainSports.text = binding.root.context.getString(
            R.string.main_sports,
            CommonUtils.getPreviewSportsText(analysisInfo?.main_sports)
        )

        // Case-insensitive match, so "y" and "Y" both show the rank; a null analysis_info, top or
        // hit gives false and hides it.
        binding.totoContentHitRank.setVisibility(
            if (analysisInfo?.top?.hit.equals("y", true)) View.VISIBLE else View.GONE
        )
        binding.totoContentSalesRnk.setVisibility(
            if (analysisInfo?.top?.sales.equals("y", true)) View.VISIBLE else View.GONE
        )

        val badge = content.analysis_info?.badge
        val badgeSize = badge?.size ?: 0

        // Both badges are hidden first, so a list with fewer than two badges leaves no old badge
        // showing.
        binding.totoContentBadge1.visibility = View.GONE
        binding.totoContentBadge2.visibility = View.GONE

        if (badgeSize > 0) {
            val b1 = badge?.first()
            if (b1 != null) {
                // Visibility is set again after setBadgeStyle, so isBadgeVisible decides the final
                // state whatever the styling does.
                binding.totoContentBadge1.visibility = if (analysisInfo?.isBadgeVisible() == true) View.VISIBLE else View.GONE
                binding.totoContentBadge1.text = b1.getBadgeTitle()
                binding.totoContentBadge1.setBadgeStyle(b1)
                binding.totoContentBadge1.visibility = if (analysisInfo?.isBadgeVisible() == true) View.VISIBLE else View.GONE
            }
        }

        if (badgeSize > 1) {
            // Uses the last element, not the second: with three badges the middle one is never
            // shown, and with exactly two the result is the same.
            val b2 = badge?.last()
            if (b2 != null) {
                binding.totoContentBadge2.visibility = if (analysisInfo?.isBadgeVisible() == true) View.VISIBLE else View.GONE
                binding.totoContentBadge2.text = b2.getBadgeTitle()
                binding.totoContentBadge2.setBadgeStyle(b2)
                binding.totoContentBadge2.visibility = if (analysisInfo?.isBadgeVisible() == true) View.VISIBLE else View.GONE
            }
        }

        binding.totoContentBubbleContent.text = content.title
        // A null pay_point is formatted as -1.
        binding.totoContentBubbleBallCount.text = binding.root.context.getString(
            R.string.pay_point,
            content.pay_point ?: -1
        )

        // 경기 결과
        when (content.result) {
            "d" -> {
                // Each known result sets visibility before loading its stamp image.
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.img_stamp_double)
            }

            "t" -> {
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.img_stamp_triple)
            }

            "y" -> {
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.stamp_answer)
            }

            "1" -> {
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.img_stamp_1_st)
            }

            "2" -> {
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.img_stamp_2_nd)
            }

            "3" -> {
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.img_stamp_3_rd)
            }

            "4" -> {
                binding.totoContentResult.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.totoContentResult, R.drawable.img_stamp_4_th)
            }

            else -> {
                // Any other value, including null, hides the stamp.
                binding.totoContentResult.visibility = View.GONE
            }
        }

        // Grade Contents
        val gradeContents = GradeContent(content.sports, content.analysis_info).getGradeContents()

        // Only indexes 0 to 2 are used, so entries after the third are ignored. The lambda's
        // content shadows the method's, so content.sports here is the grade entry's sports. With
        // fewer than three entries, the unused lines keep their old text and icon.
        gradeContents.forEachIndexed { index, content ->
            when (index) {
                0 -> {
                    binding.totoContentGradeContentOne.text = content.content
                    binding.totoContentGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(content.sports)
                        ),
                        null,
                        null,
                        null
                    )
                }

                1 -> {
                    binding.totoContentGradeContentTwo.text = content.content
                    binding.totoContentGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(content.sports)
                        ),
                        null,
                        null,
                        null
                    )
                }

                2 -> {
                    binding.totoContentGradeContentThree.text = content.content
                    binding.totoContentGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(content.sports)
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }

        // The empty message is the only thing that shows when there are no grade entries.
        binding.totoContentGradeEmptyMsg.visibility = if (gradeContents.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.totoContentGapLine.visibility = if (isShowLine) View.VISIBLE else View.GONE

        // The cover is changed only when isCover is true and seq is non-null; otherwise it keeps
        // its current visibility.
        if (isCover) {
            content.seq?.let {
                binding.totoContentCover.visibility = if (PreviewClickHistoryDataHandler.hasBeenClicked(it)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
