/*
 * Forwards clicks from PreviewTabView's controls to one of four static PreviewTabView handlers. An
 * int code fixed when the listener is built picks the handler, which receives the owning view plus
 * the clicked View.
 */
package com.prinorio.custom.view;

import android.view.View;

public final class PreviewTabClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public PreviewTabClickListener(PreviewTabView previewTabView, int i) {
        this.type = i;
        this.previewTabView = previewTabView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        PreviewTabView previewTabView = this.previewTabView;
        // Codes 0 to 2 each map to one handler; every other value, such as 3 or 7, reaches
        // onTotoClick, so an unknown code still triggers that handler.
        switch (i) {
            case 0:
                PreviewTabView.onSiteInfoClick(previewTabView, view);
                return;
            case 1:
                PreviewTabView.onPickClick(previewTabView, view);
                return;
            case 2:
                PreviewTabView.onBettingLineClick(previewTabView, view);
                return;
            default:
                PreviewTabView.onTotoClick(previewTabView, view);
                return;
        }
    }

    public final PreviewTabView previewTabView;
}
