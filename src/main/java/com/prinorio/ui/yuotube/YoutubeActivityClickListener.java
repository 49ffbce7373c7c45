/*
 * Routes clicks from two YoutubeActivity views to its close handler for case 0 and its sound
 * handler for any other case, so one listener class covers both.
 */
package com.prinorio.ui.yuotube;

import android.view.View;

public final class YoutubeActivityClickListener implements android.view.View.OnClickListener {
    // Selects which activity handler receives the click
    public final int caseId;
    public final YoutubeActivity activity;

    /**
     * Holds a strong reference to the activity for as long as the view keeps this listener.
     */
    public YoutubeActivityClickListener(YoutubeActivity youtubeActivity, int i) {
        this.caseId = i;
        this.activity = youtubeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                YoutubeActivity.onCloseClick(this.activity, view);
                return;
            default:
                YoutubeActivity.onSoundClick(this.activity, view);
                return;
        }

    }
}
