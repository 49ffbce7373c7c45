/*
 * Wraps an ExoPlayer instance that plays a bundled local video with IMA ads taken from an ad tag,
 * and turns player callbacks into PlayerEvents on a replay subject. init builds the player with a
 * bounded buffer and attaches listeners, loadVideoFromTag builds the ad-wrapped source, play or
 * prepareIfNotLoaded hands that source to an idle player, and release tears it all down. State
 * callbacks drive the isStarted and isFinished flags and a progress ticker, whose last values are
 * read again when tracks change. Because the subject replays, a late subscriber gets every event
 * published since construction.
 */
package com.zenvitec.buzzvideo.player.exo

import android.content.Context
import android.net.Uri
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zenvitec.buzzvideo.model.PlayerError
import com.zenvitec.buzzvideo.player.VideoPlayer
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.lib.BuzzLog
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Inside the class, TAG resolves to the constructor property, not the companion constant; both
 * default to the same text.
 */
class ExoVideoPlayer(
    private val context: Context,
    private val TAG: String = "ExoVideoPlayer",
    private val adsViewProvider: AdViewProvider? = null
) : VideoPlayer {

    companion object {
        const val TAG = "ExoVideoPlayer"
        /**
         * Minimum and maximum buffer durations given to DefaultLoadControl in init, 5 s and 10 s.
         */
        const val MIN_BUFFER_MS = 5 * 1000
        const val MAX_BUFFER_MS = 10 * 1000
        /**
         * If the last published position is within this margin of the end when tracks change, a
         * final progress event at full duration is sent; e.g. duration 30000 and last position
         * 29650 leave a gap of 350, so (30000, 30000) is emitted.
         */
        const val FINAL_PROGRESS_THRESHOLD_MS = 500L
        const val PROGRESS_TICK_INTERVAL_MS = 100L
    }

    /**
     * Null before init and after release; every method uses safe calls, so calls made then do
     * nothing.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Owned here: replaced in createMediaSource and released in release, each time detached from
     * the player first.
     */
    private var adsLoader: ImaAdsLoader? = null
    private var isStarted = false
    private var isFinished = false
    private var adsMediaSource: AdsMediaSource? = null
    private var currentTag: String? = null
    private var progressDisposable: Disposable? = null
    /**
     * -1 means nothing has been published since the last track change or release; the ticker
     * overwrites both on every emission.
     */
    private var lastPublishedProgressPosition: Long = -1
    private var lastPublishedProgressTotalDuration: Long = -1

    /**
     * Unbounded replay: release does not clear it, so events from earlier sessions are still
     * replayed to new subscribers.
     */
    private val playerEventsSubject: ReplaySubject<PlayerEvents> = ReplaySubject.create()

    private val playerEventListener = object : Player.EventListener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            BuzzLog.d(TAG, "onIsPlayingChanged($isPlaying)")
            playerEventsSubject.onNext(PlayerEvents.Playing(isPlaying))
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            BuzzLog.d(TAG, "onLoadingChanged($isLoading)")
            playerEventsSubject.onNext(PlayerEvents.Loading(isLoading))
        }

        override fun onPositionDiscontinuity(reason: Int) {}

        // Order matters: PlayerReady goes out before progress, finished and started/resumed/paused
        // events for the same callback.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            BuzzLog.d(
                "$TAG[${hashCode()}][${player}]",
                "onPlayerStateChanged(playWhenReady[$playWhenReady], playbackState[$playbackState])"
            )
            handlePlayerReady(playbackState)
            handleProgressChangedEvent(playWhenReady, playbackState)
            updateFinishedState(playbackState)
            handlePlaybackEvents(playWhenReady, playbackState)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {
            BuzzLog.d(TAG, "onTracksChanged(trackGroup: $trackGroups)")
            BuzzLog.d(TAG, "onTracksChanged(trackSelections: $trackSelections)")
            BuzzLog.d(TAG, "onTracksChanged(lastPublishedProgressPosition: $lastPublishedProgressPosition)")
            BuzzLog.d(TAG, "onTracksChanged(lastPublishedProgressTotalDuration: $lastPublishedProgressTotalDuration)")

            // Both values must have been published, so a reset (-1) or zero pair never triggers
            // the final event.
            if (lastPublishedProgressPosition > 0 && lastPublishedProgressTotalDuration > 0) {
                if (lastPublishedProgressPosition < lastPublishedProgressTotalDuration &&
                    lastPublishedProgressTotalDuration - lastPublishedProgressPosition < FINAL_PROGRESS_THRESHOLD_MS) {
                    playerEventsSubject.onNext(
                        PlayerEvents.ProgressChanged(
                            lastPublishedProgressTotalDuration,
                            lastPublishedProgressTotalDuration
                        )
                    )
                }
            }
            // Reset so the completion event fires at most once per run of published progress.
            lastPublishedProgressPosition = -1
            lastPublishedProgressTotalDuration = -1
        }

        // Maps library error types to PlayerError values; a type not listed publishes nothing.
        override fun onPlayerError(error: ExoPlaybackException) {
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> playerEventsSubject.onNext(
                    PlayerEvents.Error(
                        PlayerError.SOURCE,
                        error
                    )
                )
                ExoPlaybackException.TYPE_RENDERER -> playerEventsSubject.onNext(
                    PlayerEvents.Error(
                        PlayerError.RENDERER,
                        error
                    )
                )
                ExoPlaybackException.TYPE_UNEXPECTED -> playerEventsSubject.onNext(
                    PlayerEvents.Error(
                        PlayerError.UNEXPECTED,
                        error
                    )
                )
                ExoPlaybackException.TYPE_REMOTE -> playerEventsSubject.onNext(
                    PlayerEvents.Error(
                        PlayerError.REMOTE,
                        error
                    )
                )
                4 -> playerEventsSubject.onNext(
                    PlayerEvents.Error(
                        PlayerError.OUT_OF_MEMORY,
                        error
                    )
                )
            }
        }
    }

    /**
     * Publishes true on every ENDED callback, even repeated ones, but false only on the first
     * non-ended state after finishing.
     */
    private fun updateFinishedState(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            isFinished = true
            playerEventsSubject.onNext(PlayerEvents.FinishedStateChanged(true))
        } else if (isFinished) {
            isFinished = false
            playerEventsSubject.onNext(PlayerEvents.FinishedStateChanged(false))
        }
    }

    /**
     * READY with playWhenReady sends StartedStateChanged(true) the first time and Resumed
     * afterwards; READY without it sends Paused, which repeats on every such callback. IDLE after
     * a start sends StartedStateChanged(false). BUFFERING and ENDED publish nothing here.
     */
    private fun handlePlaybackEvents(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    if (!isStarted) {
                        isStarted = true
                        playerEventsSubject.onNext(PlayerEvents.StartedStateChanged(true))
                    } else {
                        playerEventsSubject.onNext(PlayerEvents.Resumed)
                    }
                } else {
                    playerEventsSubject.onNext(PlayerEvents.Paused)
                }
            }
            Player.STATE_IDLE -> {
                if (isStarted) {
                    isStarted = false
                    playerEventsSubject.onNext(PlayerEvents.StartedStateChanged(false))
                }
            }
        }
    }

    private fun handlePlayerReady(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            playerEventsSubject.onNext(PlayerEvents.PlayerReady)
        }
    }

    private fun handleProgressChangedEvent(playWhenReady: Boolean, playbackState: Int) {
        val isPlaying = playbackState == Player.STATE_READY && playWhenReady
        if (isPlaying) {
            // True when no disposable exists or it is disposed, so at most one ticker runs at a
            // time.
            if (progressDisposable?.isDisposed != false) {
                // Pausing does not stop this ticker; distinctUntilChanged drops ticks while
                // position and duration stay the same, so no events flow while paused.
                val ticker = Observable.interval(PROGRESS_TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter { player != null }
                    .filter { (player?.duration ?: 0L) > 0L }
                    .map {
                        Pair(player?.currentPosition ?: 0L, player?.duration ?: 0L)
                    }
                    .distinctUntilChanged()

                progressDisposable = ticker.subscribe(
                    { (currentPosition, totalDuration) ->
                        lastPublishedProgressPosition = currentPosition
                        lastPublishedProgressTotalDuration = totalDuration
                        playerEventsSubject.onNext(PlayerEvents.ProgressChanged(currentPosition, totalDuration))
                    },
                    { error ->
                        BuzzLog.e(TAG, error)
                    }
                )
            }
        } else if (playbackState == Player.STATE_ENDED) {
            // Only ENDED stops the ticker; release also disposes it.
            progressDisposable?.dispose()
            progressDisposable = null
        }
    }

    /**
     * Builds a progressive source for a bundled asset and wraps it with an IMA loader for the
     * given ad tag; any previous loader is detached and released first.
     */
    private fun createMediaSource(adTagUrl: String): MediaSource {
        val userAgent = Util.getUserAgent(context, context.packageName)

        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent, bandwidthMeter)
        adsLoader?.let {
            it.setPlayer(null)
            it.release()
        }
        adsLoader = ImaAdsLoader(context, adTagUrl, 10000L, -1, -1, true, true, ImaAdsLoader.d()).also {
            BuzzLog.d(TAG, "imaAdsLoader.build. player[${player}]")

            // Uses whatever player exists now, so init must run before this for the loader to be
            // attached.
            it.setPlayer(player)
        }

        val mediaUri = Uri.fromFile(File("//android_asset/buzz-exoplayer-videos/buzz-vast-fadeout.mp4"))

        val mediaSourceFactory: MediaSourceFactory =
            ProgressiveMediaSource.Factory(dataSourceFactory)

        val mediaItem = MediaItem.fromUri(mediaUri)
        val contentMediaSource = mediaSourceFactory.createMediaSource(mediaItem)
        // Ads are loaded through the cache-backed factory, while the content uses the plain data
        // source factory.
        val cacheDataSourceFactory = VideoCacheUtils.makeCacheDataSourceFactory(context)

        // Without an adsViewProvider, ads get no overlay views and a new FrameLayout that is not
        // attached to any layout.
        return AdsMediaSource(
            contentMediaSource,
            cacheDataSourceFactory,
            adsLoader,
            object : AdsLoader.AdViewProvider {
                override fun getAdOverlayViews(): Array<View> {
                    return adsViewProvider?.getAdOverlayViews() ?: arrayOf()
                }

                override fun getAdViewGroup(): ViewGroup {
                    return adsViewProvider?.getAdViewGroup() ?: FrameLayout(context)
                }
            })
    }

    /**
     * Marks playback finished and pauses without the player reaching ENDED, so the ticker keeps
     * running.
     */
    override fun finish() {
        pause()
        updateFinishedState(Player.STATE_ENDED)
    }

    /**
     * Calling init again releases the old player, loader and state first.
     */
    override fun init() {
        if (player != null) {
            release()
        }
        player = SimpleExoPlayer.Builder(context).apply {
            // Only the minimum and maximum buffer are custom; the playback start thresholds keep
            // the library defaults.
            val bufferForPlaybackMs = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS
            val bufferForPlaybackAfterRebufferMs = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS

            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    MIN_BUFFER_MS,
                    MAX_BUFFER_MS,
                    bufferForPlaybackMs,
                    bufferForPlaybackAfterRebufferMs
                )
                .build()

            setLoadControl(
                loadControl
            )
        }.build()
        player?.addListener(playerEventListener)

        player?.addVideoListener(object : VideoListener {
            override fun onRenderedFirstFrame() {
                BuzzLog.d(TAG, "onRenderedFirstFrame()")
                playerEventsSubject.onNext(PlayerEvents.RenderedFirstFrame)
            }
        })
    }

    /**
     * Only builds the source; nothing reaches the player until play, prepareIfNotLoaded or replay.
     * The cast cannot fail because createMediaSource returns an AdsMediaSource.
     */
    override fun loadVideoFromTag(tag: String) {
        adsMediaSource = createMediaSource(tag) as AdsMediaSource
        currentTag = tag
    }

    override fun loadVideoFromUrl(url: String) {
        TODO("not implemented")
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun play() {
        prepareIfNotLoaded()
        player?.playWhenReady = true
    }

    /**
     * Does nothing unless the player is IDLE and a source was loaded, so play on a prepared player
     * only resumes it.
     */
    override fun prepareIfNotLoaded() {
        player?.let {
            if (it.playbackState == Player.STATE_IDLE) {
                adsMediaSource?.let {
                    player?.setMediaSource(it)
                    player?.prepare()
                }
            }
        }
    }

    /**
     * Disposes the ticker before releasing the player so no tick reads a released player;
     * publishes no events.
     */
    override fun release() {
        progressDisposable?.dispose()
        progressDisposable = null
        player?.release()
        player = null
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        adsLoader = null
        isStarted = false
        isFinished = false
        adsMediaSource = null
        currentTag = null
        lastPublishedProgressPosition = -1
        lastPublishedProgressTotalDuration = -1
    }

    /**
     * Does nothing without a player and a loaded tag. stop(true) returns the player to IDLE, which
     * clears isStarted through the listener, and the tag is reloaded so a fresh ads loader and
     * source are prepared and started.
     */
    override fun replay(callbackNeeded: Boolean) {
        player?.let {
            currentTag?.let {
                player?.stop(true)

                loadVideoFromTag(it)
                // Safe to assert: loadVideoFromTag just assigned it.
                player?.setMediaSource(adsMediaSource!!)
                player?.prepare()

                player?.playWhenReady = true
                if (callbackNeeded) {
                    // Replayed is optional; the started events from the state changes are sent
                    // regardless.
                    playerEventsSubject.onNext(PlayerEvents.Replayed)
                }
            }
        }
    }

    override fun setVideoView(textureView: TextureView) {
        player?.setVideoTextureView(textureView)
    }

    override fun setVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * Resets the player to IDLE; a later play re-prepares with the loaded source.
     */
    override fun stop() {
        player?.stop(true)
    }

    override fun getDurationInMs(): Long {
        // -1 when there is no player; otherwise the player's own value, which may be unknown
        // before preparation.
        return player?.duration ?: -1L
    }

    override fun getPlayerEvents(): Subject<PlayerEvents> {
        // Returns the subject itself, so callers can also push events into it.
        return playerEventsSubject
    }

    override fun getPlayerView(): View? {
        return null
    }

    /**
     * Supplies the views used for ad display; see the fallbacks in createMediaSource.
     */
    interface AdViewProvider {
        fun getAdOverlayViews(): Array<View>
        fun getAdViewGroup(): ViewGroup
    }
}
