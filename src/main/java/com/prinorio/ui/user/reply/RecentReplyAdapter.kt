/*
 * Shows a user's recent cheer replies in a RecyclerView, one row per CheerInfo, each drawn by
 * ReplyViewHolder. The adapter owns the row list: replaceAll swaps its whole contents and redraws
 * every row, while insertAll appends items and reports only the new range. For each row, bind
 * fills in the game title and date, the comment text, a relative post time and up to two
 * thumbnails, and sets tap handlers that open the photo viewer.
 */
package com.prinorio.ui.user.reply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutRecentReplyLowBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.cheer.MemberCheerResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.util.Locale

class RecentReplyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read from this list, and replaceAll and insertAll pair
     * each change with a matching notify call.
     */
    var list = ArrayList<MemberCheerResponse.CheerInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReplyViewHolder(LayoutRecentReplyLowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ReplyViewHolder, so this check passes for every
        // holder from this adapter.
        if (holder is ReplyViewHolder) {
            holder.bind(list[position])
        }
    }

    fun replaceAll(items: ArrayList<MemberCheerResponse.CheerInfo>) {
        // Clearing and then copying means the caller's list is not kept as the backing list, so
        // later changes to it do not reach the adapter.
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun insertAll(items: ArrayList<MemberCheerResponse.CheerInfo>) {
        // For example, with 10 rows and 5 new items, startPosition is 10 and rows 10 to 14 are
        // reported as inserted, so existing rows are not rebound.
        val startPosition = list.size
        list.addAll(items)
        notifyItemRangeInserted(startPosition, items.size)
    }

    class ReplyViewHolder(private val binding: LayoutRecentReplyLowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MemberCheerResponse.CheerInfo) {
            binding.cheerInfo = item

            // 게임정보
            if ("all".equals(item.data_tag, true) || null == item.home || null == item.away) {
                binding.recentReplyLowGameTitle.setText(R.string.tab_title_all_cheer)
                binding.recentReplyLowView.visibility = View.GONE
                binding.recentReplyLowGameDate.visibility = View.GONE
            } else {
                // The null checks above ensure both teams are present here, so the !! operators
                // cannot throw.
                setLayoutGameTitle("${item.home!!} vs ${item.away!!}")
                binding.recentReplyLowView.visibility = View.VISIBLE
                binding.recentReplyLowGameDate.visibility = View.VISIBLE
                // Locale.KOREA makes EEE print a Korean weekday name.
                binding.recentReplyLowGameDate.text = CommonUtils.convertDateFormat(
                    item.game_date,
                    "yyyy-MM-dd HH:mm:ss",
                    "MM월 dd일(EEE) HH:mm",
                    Locale.KOREA
                )
            }

            // 내용
            if (item.comment.isNullOrEmpty()) {
                binding.recentReplyLowContent.visibility = View.GONE
            } else {

                if (item.refer_nickname?.isNotEmpty() == true) {
                }

                // Visibility is set in both branches because recycled rows keep whatever state the
                // previous item left.
                binding.recentReplyLowContent.visibility = View.VISIBLE
                binding.recentReplyLowContent.text = item.comment
            }

            val date = CommonUtils.GetFormatTime(item.date, "yyyy-MM-dd HH:mm:ss")
            binding.recentReplyLowDate.text = CommonUtils.PeriodTimeGenerator(binding.root.context, date)

            // 사진
            if (item.photo_thumb.isNullOrEmpty()) {
                binding.recentReplyLowImgContainer.visibility = View.GONE
            } else {
                binding.recentReplyLowImgContainer.visibility = View.VISIBLE
                // The second-image divider is hidden first and shown again only when a second
                // thumbnail exists, so a recycled two-image row does not keep it.
                binding.recentReplyLowImgTwoBgLine.visibility = View.GONE

                // Only indexes 0 and 1 are drawn, so any further thumbnails are ignored.
                item.photo_thumb.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            GlideUtil.loadImage(binding.recentReplyLowImgOne, s)
                        }
                        1 -> {
                            binding.recentReplyLowImgTwoBgLine.visibility = View.VISIBLE
                            GlideUtil.loadImage(binding.recentReplyLowImgTwo, s)
                        }
                    }
                }
            }


            // Taps open the full photo list rather than the thumbnails, starting at index 0 here
            // and 1 below. A tap does nothing when photo is null, and a missing nickname is passed
            // as an empty string.
            binding.recentReplyLowImgOne.setOnClickListener {
                item.photo?.run {
                    ActivityUtil.startPhotoViewActivity(it.context.getActivity(), this, item.nickname ?: "", 0)
                }
            }

            binding.recentReplyLowImgTwo.setOnClickListener {
                item.photo?.run {
                    ActivityUtil.startPhotoViewActivity(it.context.getActivity(), this, item.nickname ?: "", 1)
                }
            }
        }

        private fun setLayoutGameTitle(title: String) {
            binding.recentReplyLowGameTitle.text = title
        }
    }
}
