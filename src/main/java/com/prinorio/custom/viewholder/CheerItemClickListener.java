/*
 * Forwards clicks on a cheer row's option button and its two photos to CheerItemViewHolder's
 * static handlers. Each handler receives the CheerAdapter.ActionListener and Cheer captured at
 * construction, plus the clicked View.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.CheerAdapter;
import com.prinorio.model.cheer.Cheer;

public final class CheerItemClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public CheerItemClickListener(CheerAdapter.ActionListener actionListener, Cheer cheer, int i) {
        this.type = i;
        this.actionListener = actionListener;
        this.cheer = cheer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Cheer cheer = this.cheer;
        CheerAdapter.ActionListener actionListener = this.actionListener;
        // 0 selects the option handler and 1 the first photo. Any other code falls through to
        // onSecondPhotoClick, so an unknown code acts on the second photo.
        switch (i) {
            case 0:
                CheerItemViewHolder.onCheerOptionClick(actionListener, cheer, view);
                return;
            case 1:
                CheerItemViewHolder.onFirstPhotoClick(actionListener, cheer, view);
                return;
            default:
                CheerItemViewHolder.onSecondPhotoClick(actionListener, cheer, view);
                return;
        }
    }

    public final CheerAdapter.ActionListener actionListener;

    public final Cheer cheer;
}
