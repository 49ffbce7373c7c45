/*
 * Lets one View.OnClickListener class serve three MyEditTextDialog click handlers. The id given at
 * construction picks the handler, and each handler receives the dialog and the clicked view.
 */
package com.prinorio.ui.user.my;

import android.view.View;

public final class MyEditTextDialogClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int lambdaId;
    public final MyEditTextDialog dialog;

    public MyEditTextDialogClickListener(MyEditTextDialog myEditTextDialog, int i) {
        this.lambdaId = i;
        this.dialog = myEditTextDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.lambdaId;
        MyEditTextDialog myEditTextDialog = this.dialog;
        // Ids 0 and 1 select fixed handlers. Every other id, 2 or otherwise, runs
        // initViewObservers$lambda$7$lambda$1.
        switch (i) {
            case 0:
                MyEditTextDialog.initViewObservers$lambda$7$lambda$0(myEditTextDialog, view);
                return;
            case 1:
                MyEditTextDialog.initViewObservers$lambda$7$lambda$2(myEditTextDialog, view);
                return;
            default:
                MyEditTextDialog.initViewObservers$lambda$7$lambda$1(myEditTextDialog, view);
                return;
        }
    }
}
