/*
 * Provides static methods for reporting player readiness and player errors to a
 * VideoPlayerControllerListener. Both have empty bodies and ignore their arguments.
 */
package com.naver.gfpsdk.provider;

import java.util.List;

public abstract class VideoPlayerListenerHelper {

    public static void notifyPlayerReady(VideoPlayerControllerListener listener) {
    }

    public static void notifyPlayerError(VideoPlayerControllerListener listener, List mediaFileList,
            String msg) {
    }

}
