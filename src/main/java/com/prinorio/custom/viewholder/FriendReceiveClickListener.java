/*
 * Handles the accept and decline buttons of a received friend request. It calls
 * FriendReceiveViewHolder's static handlers with the captured OnFriendReceiveActionListener, the
 * FriendInfo and the clicked View.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.FriendAdapter;
import com.prinorio.network.respone.user.FriendInfo;

public final class FriendReceiveClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public FriendReceiveClickListener(FriendAdapter.OnFriendReceiveActionListener onFriendReceiveActionListener, FriendInfo friendInfo, int i) {
        this.type = i;
        this.onFriendReceiveActionListener = onFriendReceiveActionListener;
        this.friendInfo = friendInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FriendInfo friendInfo = this.friendInfo;
        FriendAdapter.OnFriendReceiveActionListener onFriendReceiveActionListener = this.onFriendReceiveActionListener;
        // Only code 0 accepts; every other value, including 1 or a negative, runs onDeclineClick.
        // The two buttons therefore need two instances with different codes.
        switch (i) {
            case 0:
                FriendReceiveViewHolder.onAcceptClick(onFriendReceiveActionListener, friendInfo, view);
                return;
            default:
                FriendReceiveViewHolder.onDeclineClick(onFriendReceiveActionListener, friendInfo, view);
                return;
        }
    }

    public final FriendAdapter.OnFriendReceiveActionListener onFriendReceiveActionListener;

    /**
     * Final, so every click of this instance acts on the friend passed to the constructor.
     */
    public final FriendInfo friendInfo;
}
