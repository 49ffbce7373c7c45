/*
 * Click listener for the chat menu sheet's three entries, with one instance per button.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class ChatMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatMoreBottomSheet sheet;

    public ChatMoreClickListener(ChatMoreBottomSheet chatMoreBottomSheet, int n) {
        this.kind    = n;
        this.sheet = chatMoreBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 reports and kind 1 blocks. Every other value, not just 2, runs the exit handler,
        // so an unintended kind leads to an exit rather than an error.
        switch (this.kind) {
            default: {
                ChatMoreBottomSheet.onExitClick(this.sheet, view);
                return;
            }
            case 1: {
                ChatMoreBottomSheet.onBlockClick(this.sheet, view);
                return;
            }
            case 0: 
        }
        ChatMoreBottomSheet.onReportClick(this.sheet, view);
    }
}
