/*
 * Static helpers that create Android media-metrics builders for playback metrics and for network,
 * error, state and track-change events, and that set single fields on a PlaybackMetrics.Builder,
 * so callers reach these platform classes through one place. Most setters return void and change
 * the passed builder in place. setPlayerName and setPlayerVersion instead return the builder from
 * the platform call, so a caller can chain them. isNoneLogSessionId compares a session id with the
 * platform's LOG_SESSION_ID_NONE constant using equals.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Declared abstract and holding only static members, so it is used through the class name and is
 * not instantiated directly.
 */
public abstract class MediaMetricsBuilders {
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesPlayed(count);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // The player name here and the version set in setPlayerVersion are fixed strings,
        // reported in any metrics built through setPlayerName and setPlayerVersion.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type goes into the builder's constructor, so it is fixed for that builder and
     * cannot be changed by later setter calls.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    /**
     * The value is passed through unchanged, with no unit conversion or range check.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    /**
     * Throws NullPointerException if logSessionId is null, because equals is called on the
     * argument rather than on the constant.
     */
    public static boolean isNoneLogSessionId(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.2");
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }
}
