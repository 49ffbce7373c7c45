/*
 * Shows the header row above a group of live matches, labelled with the group's game state. bind
 * resets the background and hides the live icon first, since the view may be reused. After that,
 * only the "i" state switches to a black background and shows the icon, while "a", "e", "c" and
 * "d" each set their own label and text color, compared without regard to case.
 */
package com.prinorio.custom.viewholder

import android.view.View
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.LiveBaseViewHolder
import com.prinorio.custom.listener.OnInvalidateListener
import com.prinorio.databinding.ListItemLiveGroupHeaderBinding
import com.prinorio.extension.toResColor
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.util.TextSizeUtil

/**
 * listener is only passed on to LiveBaseViewHolder.
 */
class GroupHeaderViewHolder(
    val binding: ListItemLiveGroupHeaderBinding,
    listener: OnInvalidateListener?
) : LiveBaseViewHolder(binding.root, listener) {

    override fun bind(data: Any, position: Int) {
        // data must be a LiveGroupHeaderItem; the cast throws ClassCastException for any other
        // type.
        val liveGroupHeaderItem = data as LiveGroupHeaderItem

        with(binding) {
            tvGameStateLiveItem.textSize = TextSizeUtil.getListHeader()

            titleBg.setBackgroundResource(R.color.odd_title_background)
            ivLive.visibility = View.GONE
            if ("a".equals(liveGroupHeaderItem.gameState, ignoreCase = true)) {
                tvGameStateLiveItem.text = root.context.getString(R.string.game_before)
                tvGameStateLiveItem.setTextColor(R.color.proto_title_pregame.toResColor())
                // Returns early, keeping the default background and the hidden icon set above.
                return
            } else if ("i".equals(liveGroupHeaderItem.gameState, ignoreCase = true)) {
                tvGameStateLiveItem.text = root.context.getString(R.string.game_ing)
                tvGameStateLiveItem.setTextColor(R.color.white.toResColor())
                titleBg.setBackgroundResource(R.color.black)
                ivLive.visibility = View.VISIBLE
            } else if ("e".equals(liveGroupHeaderItem.gameState, ignoreCase = true)) {
                tvGameStateLiveItem.text = root.context.getString(R.string.game_end)
                tvGameStateLiveItem.setTextColor(R.color.black.toResColor())
            } else if ("c".equals(liveGroupHeaderItem.gameState, ignoreCase = true)) {
                tvGameStateLiveItem.text = root.context.getString(R.string.game_cancel)
                tvGameStateLiveItem.setTextColor(R.color.red.toResColor())
            } else if ("d".equals(liveGroupHeaderItem.gameState, ignoreCase = true)) {
                tvGameStateLiveItem.text = root.context.getString(R.string.game_delay)
                tvGameStateLiveItem.setTextColor(R.color.red.toResColor())
            }
        }
    }
}
