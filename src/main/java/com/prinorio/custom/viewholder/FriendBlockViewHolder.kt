/*
 * Binds one blocked friend: a profile image with the normal stroke, the nickname and a state
 * button fixed to the unblock state. A tap on the state button goes to the optional state
 * listener, and a tap elsewhere on the row goes to the content listener. Both go through companion
 * functions that get the item passed in.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.view.FriendStateView
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutFriendBlockBinding
import com.prinorio.model.BlockFriend

class FriendBlockViewHolder(val binding: LayoutFriendBlockBinding) :
    RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BlockFriend, listener: FriendAdapter.OnActionListener, stateActionListener: FriendAdapter.OnFriendStateActionListener?) {
            binding.friendProfileContain.init(item.thumb, ProfileImageView.Stroke.NORMAL, null)
            binding.nickName.text = item.nick
            // The state does not depend on the item, so every row in this list offers unblocking.
            binding.friendStateContainer.updateState(FriendStateView.TYPE_UNBLOCK)
            binding.friendStateContainer.setOnClickListener { onFriendStateClick(stateActionListener, item, it) }
            binding.root.setOnClickListener { onFriendContentClick(listener, item, it) }
        }

    companion object {
        private fun onFriendStateClick(
            stateActionListener: FriendAdapter.OnFriendStateActionListener?,
            item: BlockFriend,
            view: View
        ){
            // Without a state listener the tap is ignored.
            stateActionListener?.onStateClick(item)
        }

        private fun onFriendContentClick(
            listener: FriendAdapter.OnActionListener,
            item: BlockFriend,
            view: View
        ){
            listener.onContentClick(item)
        }
    }
    }
