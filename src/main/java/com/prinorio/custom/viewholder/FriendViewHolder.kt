/*
 * Fills one friend row from a FriendInfo in the same way as FriendSendViewHolder, and also sets
 * the state container on every bind. The profile stroke, nickname colour and manager badge all
 * follow is_manager, with null treated as false. Taps on the state container go to the optional
 * state listener, which is skipped when null. Taps on the rest of the row go to the content
 * listener.
 */
package com.prinorio.custom.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutFriendBinding
import com.prinorio.network.respone.user.FriendInfo

class FriendViewHolder(val binding: LayoutFriendBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FriendInfo,
             listener: FriendAdapter.OnActionListener,
             stateActionListener: FriendAdapter.OnFriendStateActionListener?
    ) {
        val stroke = if(item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
        binding.friendProfileContain.init(item.thumb, stroke, null)
        binding.nickName.text = item.nick
        if(item.is_manager == true) {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.manager_text_color))
            binding.friendManagerImg.visibility = View.VISIBLE
        } else {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey100))
            binding.friendManagerImg.visibility = View.GONE
        }
        // The same fixed value is passed for every row, and nothing from item reaches the state
        // view.
        binding.friendStateContainer.updateState("TRUE")
        // The listeners are replaced on every bind, so a recycled row reports its current item
        // rather than the one it showed before.
        binding.friendStateContainer.setOnClickListener { handleStateClick(stateActionListener, item, it) }
        binding.root.setOnClickListener { handleContentClick(listener, item, it) }
    }

    private fun handleContentClick(listener: FriendAdapter.OnActionListener, info : FriendInfo, @Suppress("UNUSED_PARAMETER") view: View) {
        listener.onContentClick(info)
    }
    
    private fun handleStateClick(listener: FriendAdapter.OnFriendStateActionListener?, info : FriendInfo, @Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onStateClick(info)
    }
}
