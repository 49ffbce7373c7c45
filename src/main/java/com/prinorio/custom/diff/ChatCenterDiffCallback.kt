/*
 * Tells DiffUtil how to pair chat-room rows. Only ChatRoom rows pair, by room.chat_seq. A paired
 * room is unchanged only while its comment, msg_cnt, user_key and last_time all stay equal.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.ChatCenterUI

object ChatCenterDiffCallback : DiffUtil.ItemCallback<ChatCenterUI>() {
    override fun areItemsTheSame(oldItem: ChatCenterUI, newItem: ChatCenterUI): Boolean {
        return when {
            oldItem is ChatCenterUI.ChatRoom && newItem is ChatCenterUI.ChatRoom -> {
                // Rows of any other subtype never pair, even with themselves, so they are always
                // removed and re-inserted.
                oldItem.room.chat_seq == newItem.room.chat_seq
            }

            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: ChatCenterUI, newItem: ChatCenterUI): Boolean {
        return when {
            oldItem is ChatCenterUI.ChatRoom && newItem is ChatCenterUI.ChatRoom -> {
                // For example, a new message that raises msg_cnt from 3 to 4 returns false here or
                // at the next check, and the row rebinds.
                if (oldItem.room.comment != newItem.room.comment) {
                    return false
                }
                if (oldItem.room.msg_cnt != newItem.room.msg_cnt) {
                    return false
                }
                if (oldItem.room.user_key != newItem.room.user_key) {
                    return false
                }
                if (oldItem.room.last_time != newItem.room.last_time) {
                    return false
                }
                // All four fields matched, so DiffUtil keeps the existing view without rebinding.
                true
            }

            else -> {
                false
            }
        }
    }


}
