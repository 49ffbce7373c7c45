/*
 * Click listener for the chat user search sheet, where kind 0 runs the close handler and any
 * non-zero kind the clear handler.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class SearchChatUserClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchChatUserBottomSheet sheet;

    public SearchChatUserClickListener(SearchChatUserBottomSheet searchChatUserBottomSheet, int n) {
        this.kind    = n;
        this.sheet = searchChatUserBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onCloseClick, and every other value, including negatives, maps to
        // onClearClick.
        if (this.kind != 0) {
            SearchChatUserBottomSheet.onClearClick(this.sheet, view);
            return;
        }
        SearchChatUserBottomSheet.onCloseClick(this.sheet, view);
    }
}
