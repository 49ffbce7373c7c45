/*
 * Turns list item clicks into month or year selection calls on PreviewHistoryFragment. The
 * listener carries the popup window together with the fragment to the static handler.
 */
package com.prinorio.ui.preview.history;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

public final class PreviewHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final int caseIndex;
    public final PreviewHistoryFragment fragment;
    public final PopupWindow popupWindow;

    public PreviewHistoryItemClickListener(PreviewHistoryFragment previewHistoryFragment, PopupWindow popupWindow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = previewHistoryFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Index 0 selects the month handler; every other index goes to the year handler.
        switch (this.caseIndex) {
            case 0:
                // The popup, adapter view, row view, position and id are passed through unchanged.
                PreviewHistoryFragment.onMonthSelected(this.fragment, this.popupWindow, adapterView, view, position, id);
                return;
            default:
                PreviewHistoryFragment.onYearSelected(this.fragment, this.popupWindow, adapterView, view, position, id);
                return;
        }
    }
}
