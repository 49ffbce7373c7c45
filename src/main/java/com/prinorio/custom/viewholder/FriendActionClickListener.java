/*
 * Delivers a content click on a friend row to the FriendAdapter.OnActionListener through one of
 * three holder classes' static handlers, chosen by an int code. The listener and the FriendInfo
 * are fixed at construction.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.FriendAdapter;
import com.prinorio.network.respone.user.FriendInfo;

public final class FriendActionClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public FriendActionClickListener(FriendAdapter.OnActionListener onActionListener, FriendInfo friendInfo, int i) {
        this.type = i;
        this.onActionListener = onActionListener;
        this.friendInfo = friendInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FriendInfo friendInfo = this.friendInfo;
        FriendAdapter.OnActionListener onActionListener = this.onActionListener;
        // Code 0 uses FriendReceiveViewHolder and 1 uses FriendSendViewHolder; any other code uses
        // FriendViewHolder. The code therefore decides which holder's handling applies, regardless
        // of where the listener was created.
        switch (i) {
            case 0:
                FriendReceiveViewHolder.onFriendContentClick(onActionListener, friendInfo, view);
                return;
            case 1:
                FriendSendViewHolder.handleContentClick(onActionListener, friendInfo, view);
                return;
            default:
                FriendViewHolder.handleContentClick(onActionListener, friendInfo, view);
                return;
        }
    }

    public final FriendAdapter.OnActionListener onActionListener;

    public final FriendInfo friendInfo;
}
