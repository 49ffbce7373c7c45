/*
 * Declares the contract for a video ad player that is driven through playback, mute and seek calls
 * and reports back, through registered callbacks, mute changes, progress, play, pause, completion
 * and ad events.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.PlayerEvent

internal interface AdVideoPlayer2 {
    fun getProgressUpdate(): VideoProgressUpdate
    fun play()
    fun pause()
    fun isPlaying(): Boolean
    fun isMuted(): Boolean
    fun setMuted(muted: Boolean)
    fun release()
    fun addCallback(callbacks: AdVideoPlayerCallbacks)
    fun dispatchPlayerEvent(event: PlayerEvent)
    fun seekTo(positionMillis: Long)

    /**
     * Implementations of this listener are registered with addCallback on the player.
     */
    interface AdVideoPlayerCallbacks {
        fun onMutedChanged(muted: Boolean)
        fun onProgressUpdate(adProgress: VideoProgressUpdate)
        fun onPlay()
        fun onPause()
        fun onAdCompleted()
        fun onAdEvent(eventType: VideoAdEventType)
    }
}
