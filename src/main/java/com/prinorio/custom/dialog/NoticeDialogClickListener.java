/*
 * Sends a click on a NoticeDialog to onTimeCloseClick for selector 0 and to onCloseClick for any
 * other selector, so two buttons can share one listener class with different selectors.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class NoticeDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final NoticeDialog dialog;

    public NoticeDialogClickListener(NoticeDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                NoticeDialog.onTimeCloseClick(this.dialog, view);
                return;
            default:
                NoticeDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
