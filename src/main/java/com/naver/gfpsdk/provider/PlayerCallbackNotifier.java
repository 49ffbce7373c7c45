/*
 * Names one static notifier for each playback event: started, paused, resumed, completed and
 * error. Every method takes a PlayerCallback and has an empty body.
 */
package com.naver.gfpsdk.provider;

public abstract class PlayerCallbackNotifier {

    public static void notifyPlayStarted(AdVideoPlayer.PlayerCallback playerCallback) {
    }

    public static void notifyPlayPaused(AdVideoPlayer.PlayerCallback playerCallback) {
    }

    public static void notifyPlayResumed(AdVideoPlayer.PlayerCallback playerCallback) {
    }

    public static void notifyPlayCompleted(AdVideoPlayer.PlayerCallback playerCallback) {
    }

    public static void notifyPlayError(AdVideoPlayer.PlayerCallback playerCallback) {
    }

}
