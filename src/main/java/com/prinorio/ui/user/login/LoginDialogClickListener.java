/*
 * Handles dialog button presses for LoginFragment, choosing the confirm, join or dismiss handler
 * from the type code and passing along the dialog and the clicked button index.
 */
package com.prinorio.ui.user.login;

import android.content.DialogInterface;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final LoginFragment fragment;

    public LoginDialogClickListener(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 0 confirms and 1 goes to join; 2 and any other value dismiss, so a code outside the
        // set still reaches a handler.
        switch (this.type) {
            case 0:
                LoginFragment.onConfirmDialogClick(this.fragment, dialogInterface, i);
                return;
            case 1:
                LoginFragment.onJoinDialogClick(this.fragment, dialogInterface, i);
                return;
            default:
                LoginFragment.onDismissDialogClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
