/*
 * Answers dialog button presses for ChattingFragment through DialogInterface.OnClickListener. The
 * integer `$r8$classId` chooses one of four static methods: three confirm handlers for upload,
 * auth and login, and a cancel handler. Each gets the fragment, the dialog interface and the
 * button index exactly as received.
 */
package com.prinorio.ui.user.message.chatting;

import android.content.DialogInterface;

public final class ChattingFragmentDialogListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final ChattingFragment f$0;

    public ChattingFragmentDialogListener(ChattingFragment chattingFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = chattingFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChattingFragment chattingFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ChattingFragment.onUploadCertifiedConfirm$lambda$52(chattingFragment, dialogInterface, i);
                return;
            case 1:
                ChattingFragment.onAuthCertifiedConfirm$lambda$51(chattingFragment, dialogInterface, i);
                return;
            case 2:
                ChattingFragment.onLoginCertifiedConfirm$lambda$53(chattingFragment, dialogInterface, i);
                return;
            // Ids 3 and up, and negative ids, all reach the cancel handler.
            default:
                ChattingFragment.onDialogCancelClearFocus$lambda$50(chattingFragment, dialogInterface, i);
                return;
        }
    }
}
