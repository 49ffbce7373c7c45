/*
 * Binds one incoming friend request: profile image, nickname, a manager badge and accept and
 * decline buttons. Manager status picks the image stroke, the nickname colour and the badge
 * visibility together. Accept and decline taps go to the optional receive listener, and row taps
 * go to the content listener, with the item captured by each click lambda.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutFriendReceiveBinding
import com.prinorio.network.respone.user.FriendInfo

class FriendReceiveViewHolder(val binding: LayoutFriendReceiveBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: FriendInfo, listener: FriendAdapter.OnActionListener,
        receiveActionListener: FriendAdapter.OnFriendReceiveActionListener?
    ) {
        // is_manager is compared with true so that null counts as a regular user and gets the
        // normal stroke.
        binding.friendProfileContain.init(
            item.thumb,
            if (item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL,
            null
        )
        binding.nickName.text = item.nick
        if (item.is_manager == true) {
            // Both branches set the colour and the badge because a reused holder may still show
            // the previous row's manager styling.
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.manager_text_color))
            binding.friendManagerImg.visibility = View.VISIBLE
        } else {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey100))
            binding.friendManagerImg.visibility = View.GONE
        }
        binding.friendStateAcceptContainer.setOnClickListener { onAcceptClick(receiveActionListener, item, it) }
        binding.friendStateDeclineContainer.setOnClickListener { onDeclineClick(receiveActionListener, item, it) }
        binding.root.setOnClickListener { onFriendContentClick(listener, item, it) }
    }

    companion object {
        private fun onAcceptClick(
            receiveActionListener: FriendAdapter.OnFriendReceiveActionListener?,
            item: FriendInfo,
            view: View
        ) {
            // When no receive listener is given, accept and decline taps do nothing.
            receiveActionListener?.onAcceptClick(item)
        }

        private fun onDeclineClick(
            receiveActionListener: FriendAdapter.OnFriendReceiveActionListener?,
            item: FriendInfo,
            view: View
        ) {
            receiveActionListener?.onDeclineClick(item)
        }

        private fun onFriendContentClick(
            listener: FriendAdapter.OnActionListener,
            item: FriendInfo,
            view: View
        ) {
            listener.onContentClick(item)
        }
    }
}
