/*
 * One object serves two roles for MediaPlayerActivity: it receives the result of a launched
 * activity and forwards it to the login-result handler, and it forwards swipe-to-refresh gestures.
 * It has no selector, so both roles always share one activity.
 */
package com.prinorio.ui.player;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MediaPlayerEventListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final MediaPlayerActivity activity;

    public MediaPlayerEventListener(MediaPlayerActivity mediaPlayerActivity) {
        this.activity = mediaPlayerActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw callback type delivers Object, so this only works when registered with a
        // contract that produces an ActivityResult.
        MediaPlayerActivity.onLoginResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onRefresh() {
        MediaPlayerActivity.onSwipeRefresh(this.activity);
    }
}
