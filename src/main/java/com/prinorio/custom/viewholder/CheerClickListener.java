/*
 * Sends a click on a cheer item to one of two static CheerItemViewHolder actions for the captured
 * Cheer. Code 0 calls openGameDetail and any other code calls openCheerAuthorProfile.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.model.cheer.Cheer;

public final class CheerClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    /**
     * Holds no view-holder or adapter reference, only the Cheer; the handlers receive it together
     * with the clicked View.
     */
    public CheerClickListener(Cheer cheer, int i) {
        this.type = i;
        this.cheer = cheer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheerItemViewHolder.openGameDetail(this.cheer, view);
                return;
            default:
                CheerItemViewHolder.openCheerAuthorProfile(this.cheer, view);
                return;
        }
    }

    public final Cheer cheer;
}
