/*
 * Static hooks that match the video QoE listener events. Each takes the listener together with
 * either QoE info or an error, and none of them uses its arguments.
 */
package com.naver.gfpsdk;

/**
 * No-op defaults for the optional GfpVideoAdQoeListener callbacks.
 */
public abstract class VideoAdQoeNotifier {

    public static void notifyAdClicked(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    public static void notifyAdCompleted(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    public static void notifyAdPaused(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    public static void notifyAdResumed(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    public static void notifyAdSkipped(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    public static void notifyAdStarted(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    public static void notifyAdLoaded(GfpVideoAdQoeListener listener, GfpVideoAdQoeInfo qoeInfo) {
    }

    /**
     * Error is the only hook that gets a GfpError instead of QoE info, so no QoE snapshot goes
     * with a failure.
     */
    public static void notifyAdError(GfpVideoAdQoeListener listener, GfpError error) {
    }
}
