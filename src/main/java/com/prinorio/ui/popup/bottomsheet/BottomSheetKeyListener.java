/*
 * Dialog key listener shared by two sheets, holding no state beyond the kind.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public BottomSheetKeyListener(int n) {
        this.kind = n;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        // Non-zero kinds use the report sheet's back key check and kind 0 the AI pick check. The
        // returned boolean goes back to the dialog as whether the key was handled.
        return this.kind != 0 ? ReportBottomSheet.onBackKeyPress(dialogInterface, n, keyEvent) : AiMyPickBottomSheet.isBackKeyUp(dialogInterface, n, keyEvent);
    }
}
