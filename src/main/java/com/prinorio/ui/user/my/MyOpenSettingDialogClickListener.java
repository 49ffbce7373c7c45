/*
 * Gives MyOpenSettingDialog one View.OnClickListener class for three click handlers. The id set at
 * construction picks the handler, which is called with the dialog and the clicked view.
 */
package com.prinorio.ui.user.my;

import android.view.View;

public final class MyOpenSettingDialogClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int lambdaId;
    /**
     * Passed as the first argument to each handler.
     */
    public final MyOpenSettingDialog dialog;

    public MyOpenSettingDialogClickListener(MyOpenSettingDialog myOpenSettingDialog, int i) {
        this.lambdaId = i;
        this.dialog = myOpenSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.lambdaId;
        MyOpenSettingDialog myOpenSettingDialog = this.dialog;
        // Ids 0 and 1 map to clickListeners$lambda$7 and clickListeners$lambda$8, and any other id
        // runs clickListeners$lambda$0.
        switch (i) {
            case 0:
                MyOpenSettingDialog.clickListeners$lambda$7(myOpenSettingDialog, view);
                return;
            case 1:
                MyOpenSettingDialog.clickListeners$lambda$8(myOpenSettingDialog, view);
                return;
            default:
                MyOpenSettingDialog.clickListeners$lambda$0(myOpenSettingDialog, view);
                return;
        }
    }
}
