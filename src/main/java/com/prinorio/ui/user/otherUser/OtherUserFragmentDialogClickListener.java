/*
 * Sends button presses from OtherUserFragment's confirmation dialogs to one of four static
 * handlers, passing the dialog and the pressed button index on unchanged.
 */
package com.prinorio.ui.user.otherUser;

import android.content.DialogInterface;

// Shared dialog button listener for OtherUserFragment; caseIndex selects the handler.
public final class OtherUserFragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final OtherUserFragment fragment;

    public OtherUserFragmentDialogClickListener(OtherUserFragment fragment, int caseId) {
        this.caseIndex = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            DialogInterface dialog, int which) {
        // The handler is chosen by which listener instance was attached, not by which button was
        // pressed; the handler receives which and acts on it.
        switch (caseIndex) {
            case 0: {
                OtherUserFragment.onFriendRemoveConfirmed(fragment, dialog, which);
                break;
            }
            case 1: {
                OtherUserFragment.onFriendAcceptConfirmed(fragment, dialog, which);
                break;
            }
            case 2: {
                OtherUserFragment.onReportConfirmed(fragment, dialog, which);
                break;
            }
            // Index 3, and any index outside 0 to 2, reaches the block handler.
            default: {
                OtherUserFragment.onBlockConfirmed(fragment, dialog, which);
                break;
            }
        }
    }
}
