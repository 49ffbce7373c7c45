/*
 * Binds one recent cheer reply: a header naming the game (or a generic all-cheer label), the reply
 * text with an optional colored @mention, a relative post time and up to two photo thumbnails.
 * Tapping the game header opens that game's detail screen, and tapping a thumbnail opens the photo
 * viewer at that position. Both header branches set the visibility and click listener explicitly,
 * so a recycled holder does not keep the previous reply's game link.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutRecentReplyLowBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.cheer.MemberCheerInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class ReplyViewHolder(val binding: LayoutRecentReplyLowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MemberCheerInfo) {
        val home = item.home
        val away = item.away

        binding.run {
            // An "all" tag or a missing team name shows the generic all-cheer header; the listener
            // is cleared so a recycled row cannot open the previous game.
            if ("all".equals(item.data_tag, true) || item.home == null || item.away == null) {
                recentReplyLowCheerPlaceHome.text = ""
                recentReplyLowCheerPlaceAway.text = ""
                recentReplyLowCheerPlaceVs.setText(R.string.tab_title_all_cheer)
                recentReplyLowView.visibility = View.GONE
                recentReplyLowGameDate.visibility = View.GONE
                recentReplyLowCheerPlaceContainer.setOnClickListener(null)
            } else {
                recentReplyLowCheerPlaceHome.text = item.home
                recentReplyLowCheerPlaceAway.text = item.away
                recentReplyLowCheerPlaceVs.setText(R.string.vs)
                recentReplyLowView.visibility = View.VISIBLE
                recentReplyLowGameDate.visibility = View.VISIBLE

                // Configuration.locales exists from API 24 (N); older devices fall back to the
                // single locale field, which gives the same yy/MM/dd(EEE) HH:mm format in the
                // device language.
                item.let { info ->
                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        recentReplyLowGameDate.text = CommonUtils.convertDateFormat(
                            info.game_date,
                            "yyyy-MM-dd HH:mm:ss",
                            "yy/MM/dd(EEE) HH:mm",
                            this@ReplyViewHolder.binding.root.context.resources.configuration.locales[0]
                        )
                    } else {
                        recentReplyLowGameDate.text = CommonUtils.convertDateFormat(
                            info.game_date,
                            "yyyy-MM-dd HH:mm:ss",
                            "yy/MM/dd(EEE) HH:mm",
                            this@ReplyViewHolder.binding.root.context.resources.configuration.locale
                        )
                    }
                }

                // Opens the game detail screen with the "live" mode string, the schedule sequence
                // and the sport.
                recentReplyLowCheerPlaceContainer.setOnClickListener {
                    this@ReplyViewHolder.binding.root.context.let { context ->
                        ActivityUtil.startGameDetailActivityInGlobalOdds(
                            context,
                            "live",
                            item.schedule_info_seq,
                            item.sports
                        )
                    }
                }
            }

            // Visibility depends on the raw comment only, so a reply with a mention but an empty
            // comment stays hidden; the text set here is replaced further down.
            if (item.comment.isNullOrEmpty()) {
                recentReplyLowContent.visibility = View.GONE
            } else {
                recentReplyLowContent.visibility = View.VISIBLE
                recentReplyLowContent.text = item.comment
            }

            // Parses the post time and turns it into relative period text.
            val convertedDate = CommonUtils.getFormatTime(item.date, "yyyy-MM-dd HH:mm:ss")
            recentReplyLowDate.text = CommonUtils.getPeriodTimeGenerator(root.context, convertedDate)

            val photoList = item.photo_thumb

            if (photoList.isNullOrEmpty()) {
                recentReplyLowImgContainer.visibility = View.GONE
            } else {
                recentReplyLowImgContainer.visibility = View.VISIBLE
                // The second slot is hidden first and shown only when a second thumbnail exists;
                // thumbnails past index 1 are ignored.
                recentReplyLowImgTwoBgLine.visibility = View.GONE

                photoList.forEachIndexed { indx, data ->
                    if (indx == 0) {
                        GlideUtil.loadImage(recentReplyLowImgOne, data)
                    } else if (indx == 1) {
                        recentReplyLowImgTwoBgLine.visibility = View.VISIBLE
                        GlideUtil.loadImage(recentReplyLowImgTwo, data)
                    }
                }
            }

            // For refer_nickname "kim" the text becomes "@kim", a space and the comment, with the
            // blue span covering characters 0 to 4 only; without a nickname the plain comment is
            // used.
            val nicknameData = if (!item.refer_nickname.isNullOrEmpty()) "@" + item.refer_nickname else ""

            val concatComment = if (!item.refer_nickname.isNullOrEmpty()) {
                SpannableStringBuilder(nicknameData)
                    .apply {
                        setSpan(ForegroundColorSpan(Color.parseColor("#0091FF")), 0, nicknameData.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    .append(" ").append(item.comment.orEmpty())

            } else {
                item.comment
            }

            recentReplyLowContent.text = concatComment

            // Thumbnails open the full photo list, not photo_thumb, starting at index 0 or 1; a
            // null photo list makes the tap do nothing.
            recentReplyLowImgOne.setOnClickListener { view ->
                item.photo?.let { photo ->
                    ActivityUtil.startPhotoViewActivity(view.context.getActivity(), photo, item.nickname ?: "", 0)
                }
            }
            recentReplyLowImgTwo.setOnClickListener { view ->
                item.photo?.let { photo ->
                    ActivityUtil.startPhotoViewActivity(view.context.getActivity(), photo, item.nickname ?: "", 1)
                }
            }
        }
    }
}
