/*
 * Routes a click on one of PreviewFilterView's controls to one of three static PreviewFilterView
 * handlers. The handler is chosen by the type code fixed at construction, and each handler
 * receives the owning view and the clicked View.
 */
package com.prinorio.custom.view;

import android.view.View;

public final class PreviewFilterClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    /**
     * Both fields are final, so each control that needs a different handler needs its own instance
     * with its own code.
     */
    public PreviewFilterClickListener(PreviewFilterView previewFilterView, int i) {
        this.type = i;
        this.previewFilterView = previewFilterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        PreviewFilterView previewFilterView = this.previewFilterView;
        // Codes 0 and 1 pick their own handler; any other value, e.g. 2 or -1, falls to
        // resetGameTitle.
        switch (i) {
            case 0:
                PreviewFilterView.showFilterDialog(previewFilterView, view);
                return;
            case 1:
                PreviewFilterView.resetLeagueTitle(previewFilterView, view);
                return;
            default:
                PreviewFilterView.resetGameTitle(previewFilterView, view);
                return;
        }
    }

    public final PreviewFilterView previewFilterView;
}
