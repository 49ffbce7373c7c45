/*
 * Acts as a Kotlin no-argument function that returns either the MediaPlayerActivity binding (type
 * 0) or its view model (any other type), so the activity call runs when invoke is called, not at
 * construction.
 */
package com.prinorio.ui.player;

import kotlin.jvm.functions.Function0;

// Runs the MediaPlayerActivity initializer selected by type.
public final class MediaPlayerAction implements Function0 {
    public final int type;
    public final MediaPlayerActivity activity;

    public MediaPlayerAction(MediaPlayerActivity mediaPlayerActivity, int i) {
        this.type = i;
        this.activity = mediaPlayerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MediaPlayerActivity.createBinding(this.activity);
            default:
                return MediaPlayerActivity.createViewModel(this.activity);
        }
    }
}
