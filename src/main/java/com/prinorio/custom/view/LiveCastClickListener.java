/*
 * Routes a click to one of two static handlers on LiveCastView, passing the captured view and the
 * clicked view.
 */
package com.prinorio.custom.view;

import android.view.View;

public final class LiveCastClickListener implements View.OnClickListener {
    public final int type;
    public final LiveCastView liveCastView;

    public LiveCastClickListener(LiveCastView liveCastView, int i) {
        this.type = i;
        this.liveCastView = liveCastView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to the video start handler; any other value, not just 1, goes to the sound
        // button handler.
        switch (this.type) {
            case 0:
                LiveCastView.onVideoStartClick(this.liveCastView, view);
                return;
            default:
                LiveCastView.onSoundButtonClick(this.liveCastView, view);
                return;
        }
    }
}
