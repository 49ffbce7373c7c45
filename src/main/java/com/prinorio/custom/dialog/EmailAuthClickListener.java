/*
 * Turns a click into a call to EmailAuthDialog's resend handler for selector 0, or its close
 * handler for any other selector, with the stored dialog and the clicked view as arguments.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class EmailAuthClickListener implements View.OnClickListener {
    public final int selector;
    public final EmailAuthDialog dialog;

    public EmailAuthClickListener(EmailAuthDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                EmailAuthDialog.onResendClick(this.dialog, view);
                return;
            default:
                EmailAuthDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
