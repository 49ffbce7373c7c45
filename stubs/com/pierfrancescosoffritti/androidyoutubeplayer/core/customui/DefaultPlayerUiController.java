// Stand-in for android-youtube-player's custom-ui DefaultPlayerUiController: a play/pause button over the player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class DefaultPlayerUiController {
    private final FrameLayout rootView;
    private final TextView playPause;
    private boolean playing;

    public DefaultPlayerUiController(View youTubePlayerView, YouTubePlayer youTubePlayer) {
        // The library inflates a full control layout; this stub builds only one text button.
        rootView = new FrameLayout(youTubePlayerView.getContext());
        playPause = new TextView(youTubePlayerView.getContext());
        playPause.setText("Play");
        playPause.setPadding(24, 12, 24, 12);
        rootView.addView(playPause, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        playPause.setOnClickListener(v -> {
            if (playing) youTubePlayer.pause();
            else youTubePlayer.play();
        });
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING;
                playPause.setText(playing ? "Pause" : "Play");
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController showPlayPauseButton(boolean show) {
        playPause.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * In android-youtube-player each of these toggles its control; here they are ignored, as only
     * the play/pause button exists.
     */
    public DefaultPlayerUiController showSeekBar(boolean show) { return this; }
    public DefaultPlayerUiController showDuration(boolean show) { return this; }
    public DefaultPlayerUiController showCurrentTime(boolean show) { return this; }
    public DefaultPlayerUiController showVideoTitle(boolean show) { return this; }
    public DefaultPlayerUiController showCustomAction1(boolean show) { return this; }
    public DefaultPlayerUiController showCustomAction2(boolean show) { return this; }
    public DefaultPlayerUiController showFullscreenButton(boolean show) { return this; }
    public DefaultPlayerUiController showMenuButton(boolean show) { return this; }
    public DefaultPlayerUiController showYouTubeButton(boolean show) { return this; }
}
