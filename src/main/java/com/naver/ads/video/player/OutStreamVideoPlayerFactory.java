/*
 * Offers three static overloads that build an OutStreamVideoPlayerController through
 * OutStreamVideoPlayerController.Companion.create from a context, a playback and a companion slot.
 * The second overload also passes an error listener, and the third passes an error listener and an
 * event listener; each returns the controller unchanged.
 */
package com.naver.ads.video.player;

import android.content.Context;

import com.naver.ads.video.VideoAdErrorListener;
import com.naver.ads.video.VideoAdEvent;

public abstract class OutStreamVideoPlayerFactory {
    static {
        OutStreamVideoPlayerController.Companion companion = OutStreamVideoPlayerController.Companion;
    }

    public static OutStreamVideoPlayerController create(Context context, OutStreamVideoAdPlayback playback, CompanionAdSlot slot) {
        return OutStreamVideoPlayerController.Companion.create(context, playback, slot);
    }

    public static OutStreamVideoPlayerController createWithErrorListener(Context context, OutStreamVideoAdPlayback playback, CompanionAdSlot slot, VideoAdErrorListener errorListener) {
        return OutStreamVideoPlayerController.Companion.create(context, playback, slot, errorListener);
    }

    /**
     * Only this overload passes an event listener, so a caller that needs event callbacks must
     * also supply the error listener here.
     */
    public static OutStreamVideoPlayerController createWithListeners(Context context, OutStreamVideoAdPlayback playback, CompanionAdSlot slot, VideoAdErrorListener errorListener, VideoAdEvent.VideoAdEventListener eventListener) {
        return OutStreamVideoPlayerController.Companion.create(context, playback, slot, errorListener, eventListener);
    }
}
