/*
 * Displays a mixed list of video cards, game-state headers, spacer rows and a top banner in a
 * RecyclerView. replaceAll always puts the "banner" string at position 0, ahead of the given
 * items. getItemViewType picks each row's type from the item's runtime class, and
 * onCreateViewHolder inflates the matching layout. Only header and video rows get data in
 * onBindViewHolder; spacer and banner rows are static layouts. Tapping a video card opens the
 * media player, or shows a toast when the video has no schedule_info_seq.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ItemMaginBinding
import com.prinorio.databinding.LayoutVideoContentBinding
import com.prinorio.databinding.ListItemLiveGroupHeaderBinding
import com.prinorio.databinding.ListItemNbaHeaderBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.toResString
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.network.respone.VideoListResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.util.Locale

class VideoContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_VIDEO_CONTENT = 1
        const val TYPE_MAGIN = 2
        const val TYPE_BANNER = 3
    }

    /**
     * Holds values of different types, and their class decides the row type: VideoInfo,
     * LiveGroupHeaderItem, Int for a spacer, or String for the banner.
     */
    private val items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An Int item becomes a spacer whatever its value. A String item becomes the banner whatever
     * its text.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is VideoListResponse.VideoInfo -> TYPE_VIDEO_CONTENT
            is LiveGroupHeaderItem -> TYPE_HEADER
            is Int -> TYPE_MAGIN
            is String -> TYPE_BANNER
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Spacer and banner holders have no bind step and are skipped here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(items[position] as LiveGroupHeaderItem)
            }

            is ContentViewHolder -> {
                holder.bind(items[position] as VideoListResponse.VideoInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_HEADER -> {
                val binding = ListItemLiveGroupHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return HeaderViewHolder(binding)
            }

            TYPE_MAGIN -> {
                val binding = ItemMaginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return MarginViewHolder(binding)
            }

            TYPE_BANNER -> {
                val binding = ListItemNbaHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return NbaBannerHolder(binding)
            }

            else -> {
                // This branch handles TYPE_VIDEO_CONTENT and any view type not matched above.
                val binding = LayoutVideoContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ContentViewHolder(binding)
            }
        }
    }

    class HeaderViewHolder(private val binding: ListItemLiveGroupHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The live icon is always hidden. The game state is a one-letter code compared ignoring
         * case: "A" and "a" both map to game_before. Any other code, null included, leaves the
         * label empty.
         */
        fun bind(item: LiveGroupHeaderItem) {
            binding.run {
                ivLive.visibility = View.GONE
                tvGameStateLiveItem.text = when {
                    "a".equals(item.gameState, true) -> R.string.game_before.toResString()
                    "i".equals(item.gameState, true) -> R.string.game_ing.toResString()
                    "e".equals(item.gameState, true) -> R.string.game_end.toResString()
                    "c".equals(item.gameState, true) -> R.string.game_cancel.toResString()
                    "d".equals(item.gameState, true) -> R.string.game_delay.toResString()
                    else -> ""
                }
            }
        }
    }

    class ContentViewHolder(private val binding: LayoutVideoContentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This saves the layout's own colour list before any bind recolours the view, so leagues
         * without a special colour can be set back to it on recycled holders.
         */
        private val defaultCategoryColors = binding.videoContentCategory.textColors
        fun bind(item: VideoListResponse.VideoInfo) {
            binding.run {
                GlideUtil.loadImage(videoContentImg, item.thumb)

                // Only these league_info_seq values set the category colour. Other leagues use
                // the layout's default text colour.
                if ("185".equals(item.league_info_seq, true)) {
                    videoContentCategory.setTextColor(ContextCompat.getColor(root.context, R.color.video_content_k_league))
                } else if ("45".equals(item.league_info_seq, true) || "212".equals(item.league_info_seq, true)) {
                    videoContentCategory.setTextColor(ContextCompat.getColor(root.context, R.color.video_content_nba))
                } else {
                    videoContentCategory.setTextColor(defaultCategoryColors)
                }

                videoContentCategory.text = item.league_name
                // Converts the game time from second to minute precision, formatted in the
                // device's default locale.
                videoContentDate.text = CommonUtils.convertDateFormat(item.game_date,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                )
                videoContentTitle.text = item.title
                videoContentReplyCount.text = "${item.comm_cnt}"

                // schedule_info_seq is checked when the row is tapped. A video without it gets a
                // long toast instead of opening the player.
                root.setOnClickListener {
                    val scheduleInfoSeq = item.schedule_info_seq
                    if (scheduleInfoSeq != null) {
                        ActivityUtil.startMediaPlayerActivity(it.context.getActivity(),
                            scheduleInfoSeq,
                            item.league_info_seq,
                            item.thumb,
                            item.seq
                        )
                    } else {
                        Toast.makeText(it.context, R.string.video_content_not_found_msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    class MarginViewHolder(binding: ItemMaginBinding) : RecyclerView.ViewHolder(binding.root)

    class NbaBannerHolder(binding: ListItemNbaHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears the list, adds the "banner" marker first, then the given items. For example, three
     * videos give a count of 4, with the banner at position 0 and the videos at positions 1 to 3.
     * An empty list still shows the banner.
     */
    fun replaceAll(list: ArrayList<Any>) {
        with(items) {
            clear()
            add("banner")
            addAll(list)
        }

        notifyDataSetChanged()
    }
}
