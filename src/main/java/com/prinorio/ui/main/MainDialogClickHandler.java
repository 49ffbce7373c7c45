/*
 * Routes a dialog button click to one of four static MainActivity handlers, picked by caseIndex.
 * It passes the activity, the dialog and the clicked button unchanged, so one listener class
 * serves all four handlers.
 */
package com.prinorio.ui.main;

import android.content.DialogInterface;

public final class MainDialogClickHandler implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    public MainDialogClickHandler(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int click) {
        // Every index other than 0, 1 and 2, negatives included, reaches onUpdateDismissed.
        switch (caseIndex) {
            case 0:
                MainActivity.onExitDialogConfirmed(activity, dialogInterface, click);
                return;
            case 1:
                MainActivity.onExitConfirmed(activity, dialogInterface, click);
                return;
            case 2:
                MainActivity.onUpdateConfirmed(activity, dialogInterface, click);
                return;
            default:
                MainActivity.onUpdateDismissed(activity, dialogInterface, click);
        }
    }
}
