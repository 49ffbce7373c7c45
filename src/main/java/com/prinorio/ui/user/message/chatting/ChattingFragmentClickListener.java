/*
 * Handles clicks on a dialog for ChattingFragment's image attachment. It keeps both the Dialog and
 * the fragment so either handler can act on both. The integer `$r8$classId` chooses between two
 * static methods. Each receives the dialog, the fragment and the clicked view in that order.
 */
package com.prinorio.ui.user.message.chatting;

import android.app.Dialog;
import android.view.View;

public final class ChattingFragmentClickListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * The dialog the click came from, given to the handler so it can act on it.
     */
    public final Dialog f$0;
    public final ChattingFragment f$1;

    public ChattingFragmentClickListener(Dialog dialog, ChattingFragment chattingFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = dialog;
        this.f$1 = chattingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.f$0;
        ChattingFragment chattingFragment = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                ChattingFragment.showAttachImageDialog$lambda$22$lambda$20(dialog, chattingFragment, view);
                return;
            // Every id other than 0 selects this second handler.
            default:
                ChattingFragment.showAttachImageDialog$lambda$22$lambda$21(dialog, chattingFragment, view);
                return;
        }
    }
}
