/*
 * Binds a paid content preview card: profile and name, main-sports tag, rank flags, up to two
 * badges, price label, result stamp, up to three grade lines and a viewed cover. Each optional
 * view is set visible or hidden on every bind, so a recycled row does not keep the previous item's
 * state. A row click passes the content to the optional listener.
 */
package com.prinorio.custom.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.etc.GradeContent
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutTotoContentBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.model.TotoContent
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class TotoContentViewHolder(val binding: LayoutTotoContentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: TotoContent, listener: PaidContentAdapter.OnActionListener?) {
        GlideUtil.loadImage(binding.totoContentProfile, content.profile_img)
        binding.totoContentName.text = content.name

        // The emptiness check matters: if sports and main_sports are both null they compare equal,
        // yet the tag stays hidden.
        val isMainSports = !content.analysis_info?.main_sports.isNullOrEmpty() && content.sports == content.analysis_info?.main_sports
        binding.totoContentMainSports.isVisible = isMainSports
        binding.totoContentMainSports.text =
            binding.root.context.getString(R.string.main_sports, CommonUtils.getPreviewSportsText(content.analysis_info?.main_sports))

        // String?.equals on null returns false, so a missing analysis_info or top hides both rank
        // labels; "y" in any case shows them.
        binding.totoContentHitRank.isVisible = content.analysis_info?.top?.hit.equals("y", ignoreCase = true)
        binding.totoContentSalesRnk.isVisible = content.analysis_info?.top?.sales.equals("y", ignoreCase = true)

        val badge = content.analysis_info?.badge
        val badgeSize = badge?.size ?: 0
        // Both badges are hidden first, so a row recycled from an item with more badges does not
        // keep showing them.
        binding.totoContentBadge1.isGone = true
        binding.totoContentBadge2.isGone = true
        if (badgeSize > 0) {
            with(content.analysis_info?.badge?.firstOrNull()) {
                if (this != null) {
                    // Visibility comes from isBadgeVisible() on analysis_info, so a present badge
                    // can still stay hidden.
                    binding.totoContentBadge1.isVisible = content.analysis_info!!.isBadgeVisible()
                    binding.totoContentBadge1.text = getBadgeTitle()
                    binding.totoContentBadge1.setBadgeStyle(this)
                }
            }
        }
        if (badgeSize > 1) {
            // The second slot takes the last badge, so with three or more badges the middle ones
            // are never shown; with exactly one badge this block is skipped and slot two stays
            // hidden.
            with(content.analysis_info?.badge?.lastOrNull()) {
                if (this != null) {
                    binding.totoContentBadge2.isVisible = content.analysis_info!!.isBadgeVisible()
                    binding.totoContentBadge2.text = getBadgeTitle()
                    binding.totoContentBadge2.setBadgeStyle(this)
                }
            }
        }

        binding.totoContentBubbleContent.text = content.title

        // Free only when charge contains a lowercase "n"; a null charge counts as paid, and a paid
        // item with null pay_point shows -1 points.
        val isFree = content.charge?.contains("n") == true
        binding.totoContentBubbleBallCount.text =
            if (isFree) itemView.context.getString(R.string.free) else itemView.context.getString(R.string.pay_point, content.pay_point ?: -1)

        // Any code not listed, including null, yields no stamp and hides the result view.
        val result = when (content.result) {
            "1" -> R.drawable.img_stamp_1_st
            "2" -> R.drawable.img_stamp_2_nd
            "3" -> R.drawable.img_stamp_3_rd
            "4" -> R.drawable.img_stamp_4_th
            "d" -> R.drawable.img_stamp_double
            "t" -> R.drawable.img_stamp_triple
            "y" -> R.drawable.stamp_answer
            else -> null
        }
        if (result != null) {
            binding.totoContentResult.isVisible = true
            GlideUtil.loadImage(binding.totoContentResult, result)
        } else {
            binding.totoContentResult.isGone = true
        }

        val gradeContents = GradeContent(content.sports, content.analysis_info).getGradeContents()
        // Clearing text and icon first leaves unused slots blank; with two grade entries, slot
        // three stays empty instead of showing old data.
        listOf(binding.totoContentGradeContentOne, binding.totoContentGradeContentTwo, binding.totoContentGradeContentThree).forEach {
            it.text = null
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Only indices 0 to 2 match a branch, so entries beyond the third are dropped.
        gradeContents.forEachIndexed { index, gradeContent ->
            when (index) {
                0 -> {
                    binding.totoContentGradeContentOne.text = gradeContent.content
                    binding.totoContentGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(binding.root.context, CommonUtils.getPreviewSportsContentImage(gradeContent.sports)),
                        null,
                        null,
                        null
                    )
                }

                1 -> {
                    binding.totoContentGradeContentTwo.text = gradeContent.content
                    binding.totoContentGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(binding.root.context, CommonUtils.getPreviewSportsContentImage(gradeContent.sports)),
                        null,
                        null,
                        null
                    )
                }

                2 -> {
                    binding.totoContentGradeContentThree.text = gradeContent.content
                    binding.totoContentGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(binding.root.context, CommonUtils.getPreviewSportsContentImage(gradeContent.sports)),
                        null,
                        null,
                        null
                    )
                }
            }
        }
        binding.totoContentGradeEmptyMsg.isVisible = gradeContents.isEmpty()

        // The cover marks previews already opened, looked up by seq in the click history; without
        // a seq it is hidden.
        if (content.seq != null) {
            val isViewed = PreviewClickHistoryDataHandler.hasBeenClicked(content.seq!!)
            binding.totoContentCover.isVisible = isViewed
        } else {
            binding.totoContentCover.isVisible = false
        }
        binding.root.setOnClickListener {
            listener?.onContentClick(content)
        }
    }
}
