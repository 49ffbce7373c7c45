/*
 * Static accessor that returns whatever VideoCacheManager.Companion.getInstance() yields, with no
 * caching or checks of its own.
 */
package com.naver.ads.video.player;

public abstract class VideoCacheManagerProvider {
    static {
        VideoCacheManager.Companion companion = VideoCacheManager.Companion;
    }

    public static VideoCacheManager getVideoCacheManager() {
        return VideoCacheManager.Companion.getInstance();
    }
}
