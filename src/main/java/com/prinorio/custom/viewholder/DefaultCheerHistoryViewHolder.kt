/*
 * Binds one cheer-history entry from a MemberCheerInfo: the comment, a relative posting time, up
 * to two thumbnails and an optional coloured @mention ahead of the comment. Thumbnails come from
 * photo_thumb. A tap on either thumbnail opens the photo list from the photo field at the tapped
 * index, through companion functions that get the item and the tapped view.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ViewHolderDefaultCheerHistoryBinding
import com.prinorio.extension.activity
import com.prinorio.network.respone.cheer.MemberCheerInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class DefaultCheerHistoryViewHolder(
    private val binding: ViewHolderDefaultCheerHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MemberCheerInfo) {

        // Visibility is decided from the comment alone, and the text set here is replaced further
        // down.
        if (!item.comment.isNullOrEmpty()) {
            binding.recentReplyLowContent.visibility = View.VISIBLE
            binding.recentReplyLowContent.text = item.comment
        } else {
            binding.recentReplyLowContent.visibility = View.GONE
        }

        // The raw date is parsed with this pattern, and getPeriodTimeGenerator turns the result
        // into the shown text using the row's context.
        val timeGenerator = CommonUtils.getFormatTime(item.date, "yyyy-MM-dd HH:mm:ss")
        binding.recentReplyLowDate.text =
            CommonUtils.getPeriodTimeGenerator(binding.root.context, timeGenerator)

        val photos = item.photo_thumb
        if (!photos.isNullOrEmpty()) {
            binding.recentReplyLowImgContainer.visibility = View.VISIBLE
            // The divider is hidden first because the holder may be reused from an entry that had
            // two photos. It is shown again only when a second thumbnail exists.
            binding.recentReplyLowImgTwoBgLine.visibility = View.GONE

            // Only the first two thumbnails are shown
            photos.forEachIndexed { index, url ->

                if (index == 0) {
                    GlideUtil.loadImage(binding.recentReplyLowImgOne, url)
                } else if (1 == index) {
                    binding.recentReplyLowImgTwoBgLine.visibility = View.VISIBLE
                    GlideUtil.loadImage(binding.recentReplyLowImgTwo, url)
                }
            }

        } else {
            binding.recentReplyLowImgContainer.visibility = View.GONE
        }


        // With a nickname, "@" plus the nickname is coloured #0091FF over its full length and
        // followed by a space and the comment. For example, nickname "abc" and comment "hi" give
        // "@abc hi" with the first four characters coloured. A null comment adds nothing after the
        // space.
        binding.recentReplyLowContent.text = if (!item.refer_nickname.isNullOrEmpty()) {
            val target = "@${item.refer_nickname}"
            val span =
                SpannableStringBuilder(target).apply {
                    this.setSpan(
                        ForegroundColorSpan(Color.parseColor("#0091FF")),
                        0,
                        target.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(" ").append(item.comment.orEmpty())
                }
            span
        } else {
            item.comment
        }

        binding.recentReplyLowImgOne.setOnClickListener { openFirstPhoto(item, it) }
        binding.recentReplyLowImgTwo.setOnClickListener { openSecondPhoto(item, it) }

    }

    companion object {

        /**
         * Opens at index 0. Nothing happens when photo is null, and a missing nickname is passed
         * as an empty string.
         */
        private fun openFirstPhoto(comment: MemberCheerInfo, view: View) {
            comment.photo?.let {
                ActivityUtil.startPhotoViewActivity(view.context.activity, it, comment.nickname ?: "", 0)
            }
        }

        private fun openSecondPhoto(comment: MemberCheerInfo, view: View) {
            comment.photo?.let {
                ActivityUtil.startPhotoViewActivity(view.context.activity, it, comment.nickname ?: "", 1)
            }
        }
    }

}
