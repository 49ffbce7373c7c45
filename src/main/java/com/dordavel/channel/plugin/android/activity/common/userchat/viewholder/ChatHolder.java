/*
 * Renders one chat list row and forwards taps to a listener. newInstance inflates the row layout.
 * The constructor finds the child views and registers the holder for both click and long click.
 * bind fills the views from a ChatItem and keeps that item for later clicks. The message area
 * shows at most one of these: a deleted-message notice, the first file with optional one-line
 * text, up to two lines of text, or the first form input's label in brackets.
 */
package com.dordavel.channel.plugin.android.activity.common.userchat.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.b;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.common.userchat.listener.OnChatClickListener;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.base.adapter.BaseViewHolder;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.util.Utils;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.CHTextView;
import com.dordavel.channel.plugin.android.view.textview.FileRowTextView;

public class ChatHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private CHTextView textName;
    private CHTextView textMessage;
    private CHTextView textTime;
    private CHTextView textBadge;
    private FileRowTextView viewFileRow;
    private AvatarLayout avatar;

    @Nullable
    private OnChatClickListener listener;

    @Nullable
    private ChatItem chatItem;

    public static ChatHolder newInstance(ViewGroup parent, @Nullable OnChatClickListener listener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_plugin_item_chat, parent, false);
        return new ChatHolder(view, listener);
    }

    @Initializer
    public ChatHolder(View view, @Nullable OnChatClickListener listener) {
        super(view);
        this.listener = listener;

        avatar = view.findViewById(R.id.ch_avatarSingle);
        textName = view.findViewById(R.id.ch_textUserChatName);
        textMessage = view.findViewById(R.id.ch_textUserChatMessage);
        viewFileRow = view.findViewById(R.id.ch_viewFileRow);
        textTime = view.findViewById(R.id.ch_textUserChatTime);
        textBadge = view.findViewById(R.id.ch_textUserChatBadge);

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    /**
     * Shows the text for a key rather than literal text, as the deleted notice needs, then applies
     * the color and the line limit.
     */
    private void setKeyMessage(@Nullable String key, int colorId, int maxLines) {
        textMessage.setTextKey(key);
        setMessageStyle(colorId, maxLines);
    }

    private void setMessage(@Nullable String message, int colorId, int maxLines) {
        textMessage.setText(message);
        setMessageStyle(colorId, maxLines);
    }

    private void setMessageStyle(int colorId, int maxLines) {
        // colorId is a color resource id such as R.color.ch_txt_black_dark, not a color value.
        textMessage.setTextColor(b.d.a(itemView.getContext(), colorId));
        textMessage.setMaxLines(maxLines);
    }

    public void bind(ChatItem item) {
        // The item is stored so onClick and onLongClick report the most recently bound item.
        this.chatItem = item;

        avatar.set(item.getProfile());

        textName.setText(item.getProfile() != null ? item.getProfile().getName() : "");

        int alert = item.getAlert();
        // The badge shows only for a positive alert, with View.INVISIBLE passed as the hidden
        // state. Its text is still set either way.
        Views.setVisibility(textBadge, alert > 0, View.INVISIBLE);
        textBadge.setText(Utils.getCount(alert, true));

        textTime.setText(TimeUtils.get(item.getUpdatedAt()));

        // Both message views are reset to GONE first, so nothing from a previously bound item
        // stays visible when no branch below matches. For example, an item with no text, files or
        // form shows neither view.
        textMessage.setVisibility(View.GONE);
        viewFileRow.setVisibility(View.GONE);
        if (item.isDelete()) {
            textMessage.setVisibility(View.VISIBLE);
            setKeyMessage(
                    "ch.message_stream.message.deleted_message",
                    R.color.ch_txt_black_dark,
                    2
            );
        } else if (item.getFiles().size() > 0) {
            // With files, any text is limited to one line above the file row. The row receives the
            // first file plus the total count, so three files show the first file and the count 3.
            if (item.getPlainText() != null) {
                textMessage.setVisibility(View.VISIBLE);
                setMessage(
                        item.getPlainText(),
                        R.color.ch_txt_black_darkest,
                        1
                );
            }
            viewFileRow.setVisibility(View.VISIBLE);
            viewFileRow.setFile(item.getFiles().get(0), item.getFiles().size());
        } else if (item.getPlainText() != null) {
            textMessage.setVisibility(View.VISIBLE);
            setMessage(
                    item.getPlainText(),
                    R.color.ch_txt_black_darkest,
                    2
            );
        } else if (item.getForm() != null) {
            textMessage.setVisibility(View.VISIBLE);
            // A form whose first input is labelled Email shows [Email]. get(0) requires the form
            // to have at least one input.
            setMessage(
                    String.format("[%s]", item.getForm().getInputs().get(0).getLabel()),
                    R.color.ch_txt_black_darkest,
                    1
            );
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null && chatItem != null) {
            listener.onChatItemClick(chatItem);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null && chatItem != null) {
            listener.onChatItemLongClick(chatItem);
        }
        // Returns true so the long press is consumed even when no listener or item is set.
        return true;
    }
}
