package com.google.android.exoplayer2.analytics;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Static wrappers over android.media.metrics builders. Those classes exist only from API 31, so
 * callers must check the SDK level before reaching any method here.
 */
public abstract class MediaMetricsBuilders {
    public static void A(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void B(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void C(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void D(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static NetworkEvent.Builder f() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder i() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder j() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackMetrics.Builder k(PlaybackMetrics.Builder builder) {
        // The player name here and the version set in x are fixed strings, reported in any metrics
        // built through k and x.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackStateEvent.Builder n() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder o(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static void r(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void s(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static boolean w(LogSessionId logSessionId) {
        // True when the id equals the platform's "no session" constant, meaning no log session is
        // attached.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static PlaybackMetrics.Builder x(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.2");
    }

    public static void y(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void z(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }
}
