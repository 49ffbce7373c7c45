/*
 * Routes a click on a friend's state control to the OnFriendStateActionListener through either
 * FriendSendViewHolder or FriendViewHolder. The int code chooses between them, and the FriendInfo
 * is captured at construction.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.FriendAdapter;
import com.prinorio.network.respone.user.FriendInfo;

public final class FriendStateClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public FriendStateClickListener(FriendAdapter.OnFriendStateActionListener onFriendStateActionListener, FriendInfo friendInfo, int i) {
        this.type = i;
        this.onFriendStateActionListener = onFriendStateActionListener;
        this.friendInfo = friendInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FriendInfo friendInfo = this.friendInfo;
        FriendAdapter.OnFriendStateActionListener onFriendStateActionListener = this.onFriendStateActionListener;
        // Code 0 picks the send holder's handleStateClick and any other code picks the
        // FriendViewHolder version. Both receive identical arguments, so only the code tells them
        // apart.
        switch (i) {
            case 0:
                FriendSendViewHolder.handleStateClick(onFriendStateActionListener, friendInfo, view);
                return;
            default:
                FriendViewHolder.handleStateClick(onFriendStateActionListener, friendInfo, view);
                return;
        }
    }

    /**
     * Uses the state-specific listener type, separate from the OnActionListener that
     * FriendActionClickListener passes for content clicks.
     */
    public final FriendAdapter.OnFriendStateActionListener onFriendStateActionListener;

    public final FriendInfo friendInfo;
}
