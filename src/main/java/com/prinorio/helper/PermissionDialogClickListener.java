/*
 * Dialog button listener whose id selects the PermissionHelper handler: 0 routes to
 * onDialogConfirmClick and any other id to onDialogCancelClick. The dialog and the pressed
 * button's which value are passed through unchanged.
 */
package com.prinorio.helper;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final int caseIndex;
    public final PermissionHelper helper;

    public PermissionDialogClickListener(PermissionHelper helper, int id) {
        this.caseIndex = id;
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0:
                PermissionHelper.onDialogConfirmClick(this.helper, dialog, which);
                break;
            default:
                PermissionHelper.onDialogCancelClick(this.helper, dialog, which);
        }

    }

}
