/*
 * Routes clicks from a CheerOptionDialog's views to its reply, block, report or close handler,
 * chosen by the selector set when the listener is built. The clicked view is passed along with the
 * dialog.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class CheerOptionClickListener implements View.OnClickListener {
    public final int selector;
    public final CheerOptionDialog dialog;

    public CheerOptionClickListener(CheerOptionDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CheerOptionDialog.onReplyClicked(this.dialog, view);
                return;
            case 1:
                CheerOptionDialog.onBlockClicked(this.dialog, view);
                return;
            case 2:
                CheerOptionDialog.onReportClicked(this.dialog, view);
                return;
            // Selectors outside 0 to 2 all end in the close handler.
            default:
                CheerOptionDialog.onCloseClicked(this.dialog, view);
                return;
        }
    }
}
