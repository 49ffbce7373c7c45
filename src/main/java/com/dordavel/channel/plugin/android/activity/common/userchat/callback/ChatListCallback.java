/*
 * Defines how chat items are ordered and matched in a list tied to a RecyclerView adapter. compare
 * sorts the list, areItemsTheSame decides whether two items are the same entry, and
 * areContentsTheSame decides whether that entry's displayed fields have changed.
 */
package com.dordavel.channel.plugin.android.activity.common.userchat.callback;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l0;

import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.util.CompareUtils;

public class ChatListCallback extends l0<ChatItem> {
    public ChatListCallback(RecyclerView.f adapter) {
        super(adapter);
    }

    @Override
    public boolean areContentsTheSame(ChatItem oldItem, ChatItem newItem) {
        // Only the alert count, the message state, the avatar URL and the name count as content. A
        // missing profile maps both the avatar URL and the name to null.
        String oldAvatarUrl = oldItem.getProfile() != null ? oldItem.getProfile().getAvatarUrl() : null;
        String newAvatarUrl = newItem.getProfile() != null ? newItem.getProfile().getAvatarUrl() : null;
        String oldName = oldItem.getProfile() != null ? oldItem.getProfile().getName() : null;
        String newName = newItem.getProfile() != null ? newItem.getProfile().getName() : null;
        return oldItem.getAlert() == newItem.getAlert() &&
                CompareUtils.isSame(oldItem.getState(), newItem.getState()) &&
                CompareUtils.isSame(oldAvatarUrl, newAvatarUrl) &&
                CompareUtils.isSame(oldName, newName);
    }

    @Override
    public boolean areItemsTheSame(ChatItem oldItem, ChatItem newItem) {
        // Identity needs both the update time and the sub key to match. An item whose update time
        // changes is therefore treated as a different entry, not as a changed one.
        return CompareUtils.compare(oldItem.getUpdatedAt(), newItem.getUpdatedAt()) == 0 &&
                CompareUtils.compare(oldItem.getSubKey(), newItem.getSubKey()) == 0;
    }

    @Override
    public int compare(ChatItem oldItem, ChatItem newItem) {
        // Newest first, ties broken by sub key in descending order
        int compare = CompareUtils.compare(newItem.getUpdatedAt(), oldItem.getUpdatedAt());
        if (compare == 0) {
            return CompareUtils.compare(newItem.getSubKey(), oldItem.getSubKey());
        }

        return compare;
    }
}
