/*
 * Wraps a user chat, a message, a session and an optional profile into the ChatItem form that the
 * chat list reads. Each getter tolerates missing parts. Without a session the alert is 0. Without
 * a message, text, form and state are null, the file and button lists are empty, and the item is
 * not deleted. A missing profile falls back to the profile kept in ChannelStore.
 */
package com.dordavel.channel.plugin.android.activity.common.userchat.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.com.annimon.stream.Optional;

import io.channel.plugin.android.model.entity.Form;
import io.channel.plugin.android.model.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

public class UserChatItem implements ChatItem {
    private UserChat userChat;

    @Nullable
    private Message message;

    @Nullable
    private Session session;

    @Nullable
    private ProfileEntity profileEntity;

    public UserChatItem(UserChat userChat, @Nullable Message message, @Nullable Session session, @Nullable ProfileEntity profileEntity) {
        this.userChat = userChat;
        this.message = message;
        this.session = session;
        this.profileEntity = profileEntity;
    }

    @Override
    public int getAlert() {
        // Without a session the alert is 0, and ChatHolder shows no badge for 0.
        return session != null ? session.getAlert() : 0;
    }

    @Nullable
    @Override
    public String getId() {
        return userChat != null ? userChat.getId() : null;
    }

    @Nullable
    @Override
    public String getPlainText() {
        // Empty text is turned into null, so callers only need to check for null. ChatHolder
        // relies on this when it picks which line to show.
        return Optional.ofNullable(message)
                .map(Message::getPlainText)
                .filter(text -> !text.isEmpty())
                .orElse(null);
    }

    @Nullable
    @Override
    public ProfileEntity getProfile() {
        if (profileEntity != null) {
            return profileEntity;
        }
        // Falls back to the channel's own profile
        return ChannelStore.get().channelState.get();
    }

    @Nullable
    @Override
    public String getSubKey() {
        // The sub key is the chat id, the same value getId returns, so ordering ties between items
        // are broken by chat id.
        return userChat != null ? userChat.getId() : null;
    }

    @Override
    public Long getUpdatedAt() {
        // A missing chat or a missing update time becomes 0L, which sorts the item after any item
        // with a positive time under the newest-first ordering.
        return userChat != null && userChat.getUpdatedAt() != null ? userChat.getUpdatedAt() : 0L;
    }

    @NonNull
    @Override
    public List<File> getFiles() {
        // Without a message this returns a new empty list, so callers can call size() and get(0)
        // guards without a null check.
        return Optional.ofNullable(message)
                .map(Message::getFiles)
                .orElse(new ArrayList<>());
    }

    @Nullable
    @Override
    public Form getForm() {
        return Optional.ofNullable(message)
                .map(Message::getForm)
                .orElse(null);
    }

    @NonNull
    @Override
    public List<Button> getLinkButtons() {
        return Optional.ofNullable(message)
                .map(Message::getButtons)
                .orElse(new ArrayList<>());
    }

    @Nullable
    @Override
    public String getState() {
        return Optional.ofNullable(message)
                .map(Message::getState)
                .orElse(null);
    }

    @Override
    public ChatContentType getType() {
        return ChatContentType.USER_CHAT;
    }

    @Override
    public boolean isDelete() {
        return Optional.ofNullable(message)
                .map(Message::isDeleted)
                .orElse(false);
    }

}
