/*
 * Handles clicks on the two options inside a PickWritingActivity dialog. It binds the Dialog so
 * each handler receives the dialog, the activity and the clicked view. Selector 0 goes to
 * onGalleryOptionClick, and any other value goes to onCameraOptionClick.
 */
package com.prinorio.ui.main.freepick.pickshare;

import android.app.Dialog;
import android.view.View;

public final class PickWritingDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final Dialog dialog;
    public final PickWritingActivity activity;

    public PickWritingDialogClickListener(Dialog dialog, PickWritingActivity activity, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PickWritingActivity.onGalleryOptionClick(this.dialog, this.activity, view);
                return;
            default:
                PickWritingActivity.onCameraOptionClick(this.dialog, this.activity, view);
        }
    }
}
