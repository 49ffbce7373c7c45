/*
 * Two-button click listener for the proto filter sheet, where kind 0 selects the match handler and
 * any non-zero kind the global handler.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class ProtoFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final ProtoFilterBottomSheet sheet;

    public ProtoFilterClickListener(ProtoFilterBottomSheet protoFilterBottomSheet, int n) {
        this.kind    = n;
        this.sheet = protoFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Because the test is non-zero, only kind 0 ever reaches onMatchClick, including when
        // negative kinds are used elsewhere.
        if (this.kind != 0) {
            ProtoFilterBottomSheet.onGlobalClick(this.sheet, view);
            return;
        }
        ProtoFilterBottomSheet.onMatchClick(this.sheet, view);
    }
}
