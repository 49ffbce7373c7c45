/*
 * Fills one row of a chat user list from a Friend: the profile image, the nickname, and a manager
 * marker with matching text color. Two taps are wired up. Tapping the profile opens that user's
 * profile screen from the row's own context. Tapping the row's confirm area hands the Friend to
 * the adapter's listener.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ChatUserListAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutChatUserLowBinding
import com.prinorio.network.respone.Friend
import com.prinorio.util.ActivityUtil

class ChatUserViewHolder(
    private val binding: LayoutChatUserLowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Friend,
        listener: ChatUserListAdapter.OnActionListener?
    ) {
        // A null is_manager counts as a regular user, so the row gets the normal stroke.
        val isManagerStroke =
            if (item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
        binding.chatUserProfile.init(item.thumb, isManagerStroke, null)
        binding.chatUserNickName.text = item.nick

        // Both branches set the color and the marker visibility, so a recycled row never keeps the
        // previous item's manager styling.
        if (item.is_manager == true) {
            binding.chatUserNickName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.manager_text_color
                )
            )
            binding.chatUserManagerImg.visibility = View.VISIBLE
        } else {
            binding.chatUserNickName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey100
                )
            )
            binding.chatUserManagerImg.visibility = View.GONE
        }
        // The lambda captures this bind's item, so a rebound row opens the profile of its current
        // user.
        binding.chatUserProfile.setOnSingleClickListener { view: View ->
            ActivityUtil.startOtherUserActivity(
                binding.root.context,
                item.user_key,
                item.nick,
                item.thumb
            )
        }
        // With a null listener the tap is swallowed.
        binding.chatUserConfirmContainer
            .setOnClickListener {
                listener?.onContentClick(item)
            }
    }
}
