/*
 * Serves as the click listener for two views of PickWritingActivity. Selector 0 forwards the click
 * to onStoragePermissionClick and any other selector to onClearImageClick, passing the clicked
 * view along.
 */
package com.prinorio.ui.main.freepick.pickshare;

import android.view.View;

public final class PickWritingClickListener implements View.OnClickListener {
    public final int selector;
    public final PickWritingActivity activity;

    public PickWritingClickListener(PickWritingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PickWritingActivity.onStoragePermissionClick(this.activity, view);
                return;
            default:
                PickWritingActivity.onClearImageClick(this.activity, view);
        }
    }
}
