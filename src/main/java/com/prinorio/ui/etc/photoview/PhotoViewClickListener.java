/*
 * Routes a view click to one of two static PhotoViewActivity handlers, chosen by a kind code fixed
 * at construction, so one listener class serves two click targets.
 */
package com.prinorio.ui.etc.photoview;

import android.view.View;

public final class PhotoViewClickListener implements View.OnClickListener {

    public final int kind;
    public final PhotoViewActivity activity;

    public PhotoViewClickListener(PhotoViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches handleFirstClick; every other value, including negatives, goes to
        // handleSecondClick.
        switch (kind) {
            case 0:
                PhotoViewActivity.handleFirstClick(activity, view);
                break;
            default:
                PhotoViewActivity.handleSecondClick(activity, view);
                break;
        }
    }
}
