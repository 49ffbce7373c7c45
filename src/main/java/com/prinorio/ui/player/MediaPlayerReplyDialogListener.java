/*
 * Routes a dialog click about a single comment reply to one of two MediaPlayerActivity handlers.
 * Type 0 goes to the more-options handler and anything else goes to the confirm handler. The reply
 * is captured at construction, so each dialog needs its own listener built for the reply it
 * concerns.
 */
package com.prinorio.ui.player;

import android.content.DialogInterface;

import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;

// Forwards a dialog click about a reply to the MediaPlayerActivity handler selected by type.
public final class MediaPlayerReplyDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MediaPlayerActivity activity;
    public final PickDetailReplyResponse.Reply reply;

    /**
     * Argument order is activity, reply, then selector, unlike the two-argument listeners in this
     * package.
     */
    public MediaPlayerReplyDialogListener(MediaPlayerActivity mediaPlayerActivity, PickDetailReplyResponse.Reply reply, int i) {
        this.type = i;
        this.activity = mediaPlayerActivity;
        this.reply = reply;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                MediaPlayerActivity.onCommentMoreDialogClick(this.activity, this.reply, dialogInterface, i);
                return;
            default:
                MediaPlayerActivity.onCommentMoreConfirm(this.activity, this.reply, dialogInterface, i);
                return;
        }
    }
}
