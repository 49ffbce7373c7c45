/*
 * Forwards a click on a WebPopupDialog to its close handler for selector 0 and to its back handler
 * for every other selector, passing the dialog and the clicked view.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class WebPopupClickListener implements View.OnClickListener {
    public final int selector;
    public final WebPopupDialog dialog;

    public WebPopupClickListener(WebPopupDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                WebPopupDialog.onCloseClicked(this.dialog, view);
                return;
            default:
                WebPopupDialog.onBackClicked(this.dialog, view);
                return;
        }
    }
}
