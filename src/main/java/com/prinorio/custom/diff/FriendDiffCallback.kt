/*
 * Gives DiffUtil identity and content checks for friend rows, with one branch per FriendUI
 * variant. Identity is the user_key of the wrapped user, and content is mostly the nickname. A
 * rename therefore redraws a row, while other profile changes do not.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.FriendUI

object FriendDiffCallback : DiffUtil.ItemCallback<FriendUI>() {
    /**
     * The variant must match as well as the key. The same user moving from Send to Friend gives
     * false here and is animated as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: FriendUI, newItem: FriendUI): Boolean {
        return if (oldItem is FriendUI.Friend && newItem is FriendUI.Friend) {
            oldItem.friend.user_key == newItem.friend.user_key
        } else if (oldItem is FriendUI.Receive && newItem is FriendUI.Receive) {
            oldItem.friend.user_key == newItem.friend.user_key
        } else if (oldItem is FriendUI.Send && newItem is FriendUI.Send) {
            oldItem.friend.user_key == newItem.friend.user_key
        } else if (oldItem is FriendUI.Block && newItem is FriendUI.Block) {
            oldItem.blockUser.user_key == newItem.blockUser.user_key
        } else if (oldItem is FriendUI.Search && newItem is FriendUI.Search) {
            oldItem.searchFriend.user_key == newItem.searchFriend.user_key
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: FriendUI, newItem: FriendUI): Boolean {
        return if (oldItem is FriendUI.Friend && newItem is FriendUI.Friend) {
            oldItem.friend.nick == newItem.friend.nick
        } else if (oldItem is FriendUI.Receive && newItem is FriendUI.Receive) {
            oldItem.friend.nick == newItem.friend.nick
        } else if (oldItem is FriendUI.Send && newItem is FriendUI.Send) {
            oldItem.friend.nick == newItem.friend.nick
        } else if (oldItem is FriendUI.Block && newItem is FriendUI.Block) {
            // This repeats the identity key, so once areItemsTheSame has accepted a Block pair it
            // yields true and the Block row is not redrawn.
            oldItem.blockUser.user_key == newItem.blockUser.user_key
        } else if (oldItem is FriendUI.Search && newItem is FriendUI.Search) {
            (oldItem.searchFriend.nick == newItem.searchFriend.nick)
                    &&
                    (oldItem.searchFriend.is_friend == newItem.searchFriend.is_friend)
        } else {
            false
        }
    }
}
