/*
 * Pairs Friend rows by user_key for DiffUtil and rebinds one only when nick changes. Any other
 * subtype never pairs and is always removed and re-inserted.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.ChatUserListUI

object ChatUserListDiffCallback : DiffUtil.ItemCallback<ChatUserListUI>() {
    override fun areItemsTheSame(oldItem: ChatUserListUI, newItem: ChatUserListUI): Boolean {
        return when {
            oldItem is ChatUserListUI.Friend && newItem is ChatUserListUI.Friend -> {
                oldItem.friend.user_key == newItem.friend.user_key
            }

            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: ChatUserListUI, newItem: ChatUserListUI): Boolean {
        return when {
            oldItem is ChatUserListUI.Friend && newItem is ChatUserListUI.Friend -> {
                // Other fields of friend are ignored, so a change there alone leaves the row
                // unbound.
                oldItem.friend.nick == newItem.friend.nick
            }

            else -> {
                false
            }
        }
    }
}
