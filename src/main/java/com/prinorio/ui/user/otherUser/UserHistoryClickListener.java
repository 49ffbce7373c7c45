/*
 * Routes clicks to one of four tab handlers on UserHistoryFragment, chosen by a selector fixed at
 * construction, so a single listener class can be attached to each tab view with a different
 * selector.
 */
package com.prinorio.ui.user.otherUser;

import android.view.View;

public final class UserHistoryClickListener implements View.OnClickListener {
    public final int selector;
    public final UserHistoryFragment target;

    public UserHistoryClickListener(UserHistoryFragment userHistoryFragment, int i) {
        this.selector = i;
        this.target = userHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                UserHistoryFragment.onPostTabClick(this.target, view);
                return;
            case 1:
                UserHistoryFragment.onCheerTabClick(this.target, view);
                return;
            case 2:
                UserHistoryFragment.onCommentTabClick(this.target, view);
                return;
            // Every selector outside 0 to 2, negative ones included, goes to the video comment tab
            // handler.
            default:
                UserHistoryFragment.onVideoCommentTabClick(this.target, view);
                return;
        }
    }
}
