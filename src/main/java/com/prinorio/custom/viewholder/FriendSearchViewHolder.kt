/*
 * Binds one friend-search result like the request row, but with a friend-state button whose look
 * comes from the item's is_friend string. A tap on that button changes is_friend in place, reports
 * the change to the optional state listener and redraws the button. A later rebind of the same
 * item therefore shows the new state.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutFriendSearchBinding
import com.prinorio.network.respone.SearchFriend

class FriendSearchViewHolder(val binding: LayoutFriendSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SearchFriend, listener: FriendAdapter.OnActionListener, stateActionListener: FriendAdapter.OnFriendStateActionListener?) {
        // As in the other friend rows, a null is_manager is treated as not a manager for the
        // stroke, colour and badge.
        binding.friendProfileContain.init(
            item.thumb,
            if (item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL,
            null
        )
        binding.nickName.text = item.nick
        if (item.is_manager == true) {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.manager_text_color))
            binding.friendManagerImg.visibility = View.VISIBLE
        } else {
            binding.nickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey100))
            binding.friendManagerImg.visibility = View.GONE
        }
        binding.friendStateContainer.updateState(item.is_friend)
        binding.friendStateContainer.setOnClickListener { onFriendStateClick(item, stateActionListener, this, it) }
        binding.root.setOnClickListener { onFriendContentClick(listener, item, it) }
    }

    companion object {

        private fun onFriendStateClick(
            item: SearchFriend,
            stateActionListener: FriendAdapter.OnFriendStateActionListener?,
            holder: FriendSearchViewHolder,
            view: View
        ) {
            // Toggles between not-friend and requested; existing friends are left as they are
            when(item.is_friend){
                "FALSE" -> {
                    // The new value is written before the listener is called, so onStateClick
                    // receives the item already set to "REQ".
                    item.is_friend = "REQ"
                    stateActionListener?.onStateClick(item)
                }
                "TRUE" -> {}
                "REQ" -> {
                    item.is_friend = "FALSE"
                    stateActionListener?.onStateClick(item)
                }
            }
            // This runs for every value. For "TRUE", or any value outside the three cases,
            // is_friend stays as it is, no callback is made and the button is only redrawn.
            holder.binding.friendStateContainer.updateState(item.is_friend)
        }
        private fun onFriendContentClick(
            listener: FriendAdapter.OnActionListener,
            item: SearchFriend,
            view: View
        ) {
            listener.onContentClick(item)
        }
    }
    }
