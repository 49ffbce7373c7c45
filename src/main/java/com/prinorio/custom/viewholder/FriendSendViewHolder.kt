/*
 * Fills one friend row from a FriendInfo and wires up its two tap targets. bind sets the profile
 * image, with a stroke chosen by the manager flag, the nickname and its colour, and the manager
 * badge. Taps on the state container go to the optional state listener, and taps anywhere else on
 * the row go to the content listener. Unlike FriendViewHolder, it never calls updateState on the
 * state container.
 */
package com.prinorio.custom.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutFriendSendBinding
import com.prinorio.network.respone.user.FriendInfo

class FriendSendViewHolder(val binding: LayoutFriendSendBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FriendInfo,
             listener: FriendAdapter.OnActionListener,
             stateActionListener: FriendAdapter.OnFriendStateActionListener?
    ) {
        // A null is_manager counts as not a manager, the same as false.
        val stroke = if(item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
        binding.friendProfileContain.init(item.thumb, stroke, null)
        binding.nickName.text = item.nick
        // Both branches set the colour and the badge visibility, so a recycled row never keeps a
        // previous friend's manager styling.
        if(item.is_manager == true) {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.manager_text_color))
            binding.friendManagerImg.visibility = View.VISIBLE
        } else {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey100))
            binding.friendManagerImg.visibility = View.GONE
        }
        binding.friendStateContainer.setOnClickListener { handleStateClick(stateActionListener, item, it) }
        binding.root.setOnClickListener { handleContentClick(listener, item, it) }
    }

    private fun handleContentClick(
        listener: FriendAdapter.OnActionListener,
        info: FriendInfo,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        listener.onContentClick(info)
    }

    private fun handleStateClick(
        listener: FriendAdapter.OnFriendStateActionListener?,
        info: FriendInfo,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        listener?.onStateClick(info)
    }
}
