/*
 * DialogInterface.OnClickListener tied to a TotoExpectedCasesFragment; selector 0 sends the dialog
 * and the clicked button index to onSmallPopupConfirm, and any other value sends them to
 * onUserAllSelectedPopupConfirm.
 */
package com.prinorio.ui.calculator.toto;

import android.content.DialogInterface;

public final class TotoExpectedCasesDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final TotoExpectedCasesFragment fragment;

    public TotoExpectedCasesDialogClickListener(TotoExpectedCasesFragment totoExpectedCasesFragment, int i) {
        this.selector = i;
        this.fragment = totoExpectedCasesFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.selector;
        TotoExpectedCasesFragment totoExpectedCasesFragment = this.fragment;
        switch (i2) {
            case 0:
                TotoExpectedCasesFragment.onSmallPopupConfirm(totoExpectedCasesFragment, dialogInterface, i);
                return;
            default:
                TotoExpectedCasesFragment.onUserAllSelectedPopupConfirm(totoExpectedCasesFragment, dialogInterface, i);
                return;
        }
    }
}
