/*
 * Static hooks, one for each listener event, that take the listener and the event data and then do
 * nothing with them.
 */
package com.naver.gfpsdk;

import java.util.Map;

/**
 * No-op defaults for the optional AdapterProcessorListener callbacks.
 */
public abstract class AdapterListenerNotifier {

    /**
     * None of these bodies reads its arguments, so a null listener or a null event value passes
     * without error.
     */
    public static void notifyAdClicked(AdapterProcessorListener listener) {
    }

    public static void notifyAdError(AdapterProcessorListener listener, GfpError error) {
    }

    public static void notifyAdImpression(AdapterProcessorListener listener) {
    }

    public static void notifyAdMetaChanged(AdapterProcessorListener listener, Map map) {
    }

    public static void notifyAdMuted(AdapterProcessorListener listener) {
    }

    public static void notifyAdSizeChanged(AdapterProcessorListener listener, GfpBannerAdSize adSize) {
    }

    public static void notifyExpandableAdEvent(AdapterProcessorListener listener, ExpandableAdEvent e) {
    }
}
