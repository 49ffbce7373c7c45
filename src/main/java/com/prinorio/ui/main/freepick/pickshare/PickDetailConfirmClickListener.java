/*
 * Captures the type, link, reason and create flag of a pick action when a confirmation dialog is
 * built. When a dialog button is pressed, it replays them into
 * PickDetailActivity.confirmPickAction together with the dialog and the pressed button's which
 * value.
 */
package com.prinorio.ui.main.freepick.pickshare;

import android.content.DialogInterface;

public final class PickDetailConfirmClickListener implements DialogInterface.OnClickListener {
    public final String type;
    public final String link;
    public final String reason;
    public final PickDetailActivity activity;
    public final boolean isCreate;

    public PickDetailConfirmClickListener(PickDetailActivity activity, String type, String link, String reason, boolean isCreate) {
        this.type = type;
        this.link = link;
        this.reason = reason;
        this.activity = activity;
        this.isCreate = isCreate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PickDetailActivity currentActivity = this.activity;
        String currentLink = this.link;
        String currentReason = this.reason;
        // The argument order differs from the constructor's: type and link come first, and the
        // activity comes after the reason.
        PickDetailActivity.confirmPickAction(this.type, currentLink, currentReason, currentActivity, this.isCreate, dialog, which);
    }
}
