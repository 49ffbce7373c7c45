/*
 * Dialog show listener whose target is typed Object because, depending on the kind, it holds
 * either a Dialog or an AdManPage.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;

import com.mmc.man.view.AdManPage;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public BottomSheetShowListener(Object object, int n) {
        this.kind   = n;
        this.target = object;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 sets up the AI pick sheet and kind 1 the report sheet, both casting the target to
        // Dialog. Any other kind casts it to AdManPage instead, so the target's class must match
        // the kind.
        switch (this.kind) {
            default: {
                ((AdManPage)this.target).b(dialogInterface);
                return;
            }
            case 1: {
                ReportBottomSheet.onDialogShow((Dialog)this.target, dialogInterface);
                return;
            }
            case 0: 
        }
        AiMyPickBottomSheet.setupBottomSheetBehavior((Dialog)this.target, dialogInterface);
    }
}
