/*
 * Implements a dialog click listener for SettingFragment whose case id chooses between two static
 * click handlers. The dialog and the which value from the click are passed along unchanged.
 */
package com.prinorio.ui.user.settings;

import android.content.DialogInterface;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final SettingFragment fragment;

    public SettingDialogClickListener(SettingFragment settingFragment, int i) {
        this.caseId = i;
        this.fragment = settingFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 selects the first handler; any other value selects the second.
        switch (this.caseId) {
            case 0:
                SettingFragment.onFirstDialogClick(this.fragment, dialogInterface, i);
                return;
            default:
                SettingFragment.onSecondDialogClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
