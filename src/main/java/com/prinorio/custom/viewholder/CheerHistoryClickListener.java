/*
 * Maps a click on a cheer-history photo to a static handler for the captured MemberCheerInfo. A
 * single int code picks both the holder class and the photo slot.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.network.respone.cheer.MemberCheerInfo;

public final class CheerHistoryClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public CheerHistoryClickListener(MemberCheerInfo memberCheerInfo, int i) {
        this.type = i;
        this.memberCheerInfo = memberCheerInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 open DefaultCheerHistoryViewHolder's first and second photo, and 2 shows
        // ReplyViewHolder's first photo. Every other value, e.g. 3, shows ReplyViewHolder's second
        // photo.
        switch (this.type) {
            case 0:
                DefaultCheerHistoryViewHolder.openFirstPhoto(this.memberCheerInfo, view);
                return;
            case 1:
                DefaultCheerHistoryViewHolder.openSecondPhoto(this.memberCheerInfo, view);
                return;
            case 2:
                ReplyViewHolder.showFirstPhoto(this.memberCheerInfo, view);
                return;
            default:
                ReplyViewHolder.showSecondPhoto(this.memberCheerInfo, view);
                return;
        }
    }

    public final MemberCheerInfo memberCheerInfo;
}
