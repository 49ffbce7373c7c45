/*
 * Handles a click in the chat menu's confirmation dialogs, passing the dialog and the clicked
 * button index on unchanged.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.content.DialogInterface;

public final class ChatMoreDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChatMoreBottomSheet sheet;

    public ChatMoreDialogClickListener(ChatMoreBottomSheet chatMoreBottomSheet, int n) {
        this.kind    = n;
        this.sheet = chatMoreBottomSheet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Kind 0 confirms a block, and any non-zero kind confirms an exit.
        if (this.kind != 0) {
            ChatMoreBottomSheet.confirmExit(this.sheet, dialogInterface, n);
            return;
        }
        ChatMoreBottomSheet.confirmBlock(this.sheet, dialogInterface, n);
    }
}
