/*
 * Routes a dialog button click to one of four static MediaPlayerActivity handlers, chosen by the
 * int fixed at construction. Each handler receives the captured activity together with the dialog
 * and the clicked button index.
 */
package com.prinorio.ui.player;

import android.content.DialogInterface;

// Forwards a dialog click to the MediaPlayerActivity handler selected by type.
public final class MediaPlayerDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MediaPlayerActivity activity;

    public MediaPlayerDialogListener(MediaPlayerActivity mediaPlayerActivity, int i) {
        this.type = i;
        this.activity = mediaPlayerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Types 0 to 2 pick specific handlers; every other value, including negatives, goes to the
        // comment-auth confirm handler.
        switch (this.type) {
            case 0:
                MediaPlayerActivity.onCertifyOtherUserConfirm(this.activity, dialogInterface, i);
                return;
            case 1:
                MediaPlayerActivity.clearCheerFocusOnCancel(this.activity, dialogInterface, i);
                return;
            case 2:
                MediaPlayerActivity.onAuthDialogConfirm(this.activity, dialogInterface, i);
                return;
            default:
                MediaPlayerActivity.onCommentAuthConfirm(this.activity, dialogInterface, i);
                return;
        }
    }
}
