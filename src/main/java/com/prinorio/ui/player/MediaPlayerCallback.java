/*
 * Adapts one Kotlin single-argument function to nine static MediaPlayerActivity handlers, chosen
 * by the int fixed at construction. The value is cast to the handler's expected type, and the
 * handler's result is returned.
 */
package com.prinorio.ui.player;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the MediaPlayerActivity handler selected by type.
public final class MediaPlayerCallback implements Function1 {
    public final int type;
    public final MediaPlayerActivity activity;

    public MediaPlayerCallback(MediaPlayerActivity mediaPlayerActivity, int i) {
        this.type = i;
        this.activity = mediaPlayerActivity;
    }

    @Override
    public final Object invoke(Object it) {
        // Types 0, 2, 5 and 6 expect a String, 1, 3, 4 and 7 expect a Boolean, and anything else
        // expects a View; a value of another type makes the cast throw ClassCastException.
        switch (this.type) {
            case 0:
                return MediaPlayerActivity.updateToolbarTitle(this.activity, (String) it);
            case 1:
                return MediaPlayerActivity.onPlayVideoState(this.activity, (Boolean) it);
            case 2:
                return MediaPlayerActivity.onVideoError(this.activity, (String) it);
            case 3:
                return MediaPlayerActivity.onFullScreenState(this.activity, (Boolean) it);
            case 4:
                return MediaPlayerActivity.onLoadingChanged(this.activity, (Boolean) it);
            case 5:
                return MediaPlayerActivity.onListenerText(this.activity, (String) it);
            case 6:
                return MediaPlayerActivity.onMessageChanged(this.activity, (String) it);
            case 7:
                return MediaPlayerActivity.onListenerState(this.activity, (Boolean) it);
            default:
                return MediaPlayerActivity.onCommentSubmit(this.activity, (View) it);
        }
    }
}
