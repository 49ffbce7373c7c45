/*
 * Forwards focus changes to one of two MediaPlayerActivity edit-field handlers, chosen by the int
 * fixed at construction: 0 goes to the outer edit handler and any other value goes to the inner
 * one. Both handlers get the view and its new focus flag.
 */
package com.prinorio.ui.player;

import android.view.View;

// Forwards a focus change to the MediaPlayerActivity handler selected by type.
public final class MediaPlayerFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final MediaPlayerActivity activity;

    public MediaPlayerFocusListener(MediaPlayerActivity mediaPlayerActivity, int i) {
        this.type = i;
        this.activity = mediaPlayerActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                MediaPlayerActivity.onEditFocusChange(this.activity, view, z);
                return;
            default:
                MediaPlayerActivity.onInnerEditFocusChange(this.activity, view, z);
                return;
        }
    }
}
