/*
 * Sends clicks from several OtherUserFragment views through one listener class. Each instance is
 * tied to a single handler by the index it is given at construction.
 */
package com.prinorio.ui.user.otherUser;

import android.view.View;

// Shared click listener for OtherUserFragment views; caseIndex selects the handler.
public final class OtherUserFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final OtherUserFragment fragment;

    public OtherUserFragmentClickListener(OtherUserFragment fragment, int caseId) {
        this.caseIndex = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            View view) {
        switch (caseIndex) {
            case 0: {
                OtherUserFragment.onFriendStateClick(fragment, view);
                break;
            }
            case 1: {
                OtherUserFragment.onNavigationClick(fragment, view);
                break;
            }
            // Any index other than 0 or 1, such as 2 or -1, falls through to the profile image
            // handler.
            default: {
                OtherUserFragment.onProfileImageClick(fragment, view);
                break;
            }
        }
    }
}
