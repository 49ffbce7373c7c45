/*
 * Registers an ExoPlayer-backed video player provider for service-loader discovery; it creates a
 * new ExoVideoPlayer on each create call and returns the one ExoCacheManager object as its cache
 * manager.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.google.auto.service.AutoService
import com.naver.ads.video.player.VideoCacheManager
import com.naver.ads.video.player.VideoPlayer
import com.naver.ads.video.player.provider.VideoPlayerProvider

@AutoService(VideoPlayerProvider::class)
public class ExoPlayerProvider : VideoPlayerProvider {

    override val priority: Int = 0

    override val name: String = "ExoPlayer"

    override val cacheManager: VideoCacheManager = ExoCacheManager

    override fun create(context: Context): VideoPlayer {
        return ExoVideoPlayer(context)
    }
}
