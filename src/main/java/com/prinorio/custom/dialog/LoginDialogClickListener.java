/*
 * Dispatches a click on a LoginDialog to its positive handler when the selector is 0 and to its
 * cancel handler for every other value, passing the dialog and the clicked view.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final LoginDialog dialog;

    public LoginDialogClickListener(LoginDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                LoginDialog.onPositiveClick(this.dialog, view);
                return;
            default:
                LoginDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
