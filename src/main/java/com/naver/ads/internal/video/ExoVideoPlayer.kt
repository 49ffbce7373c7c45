/*
 * Wraps a player built from the project's player classes behind the VideoPlayer API, keeping its
 * own copies of play-when-ready, mute, bitrate cap, back-buffer length, pending seek position and
 * texture view. Loading a path builds a fresh player through createPlayer, which attaches one
 * shared event listener, reapplies those stored settings and then runs the load step. Player
 * events are mapped to PlaybackState through setPlaybackState, which notifies registered listeners
 * only when the state actually changes. Setters called before any player exists only store their
 * values, so they take effect at the next load.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.TextureView
import com.naver.ads.NasLogger
import com.naver.ads.video.AudioFocusManager
import com.naver.ads.video.player.PlaybackState
import com.naver.ads.video.player.VideoPlayer

internal class ExoVideoPlayer(context: Context) : VideoPlayer(context) {

    companion object {
        private const val LOG_TAG = "gi"
        const val PLAYER_NAME = "ExoPlayer"
    }

    private var textureView: TextureView? = null

    private var player: zh? = null

    private var playWhenReady = false

    private var muted = false

    private var seekPositionMillis = 0L

    private var maxBitrateKbps: Int = -1

    private var backBufferDurationMillis: Int = 0

    private var playbackState: PlaybackState = PlaybackState.IDLE

    private val playerListeners = ArrayList<PlayerListener>()

    override fun getPlaybackState(): PlaybackState {
        return playbackState
    }

    /**
     * Once playback has ended the reported position is pinned to the duration; with no player both
     * paths fall back to -1.
     */
    override fun getCurrentPosition(): Long {
        return if (playbackState == PlaybackState.ENDED) {
            getDuration()
        } else {
            player?.T0() ?: -1L
        }
    }

    override fun getBufferedPosition(): Long {
        return player?.M() ?: -1L
    }

    override fun getDuration(): Long {
        return player?.A0() ?: -1L
    }

    override fun isPlaying(): Boolean {
        return player?.d0() ?: false
    }

    /**
     * The value is stored even without a player so createPlayer can reapply it, and the event
     * listener also calls this to mirror changes coming from the player.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        player?.c(playWhenReady) ?: return
    }

    override fun getPlayWhenReady(): Boolean {
        return playWhenReady
    }

    override fun isLoading(): Boolean {
        return player?.b() ?: false
    }

    override fun isMuted(): Boolean {
        return muted
    }

    /**
     * The stored flag is updated even with no player, but listeners hear onMuteChanged only when a
     * player exists and the value differs, so muting twice notifies once.
     */
    override fun muteInternal(mute: Boolean) {
        player?.let {
            it.a(if (mute) 0F else 1F)

            if (muted != mute) {
                playerListeners.forEach {
                    it.onMuteChanged(mute)
                }
            }
        }
        muted = mute
    }

    override fun getVolume(): Float {
        return player?.n() ?: 0F
    }

    override fun setVideoPath(uri: String) {
        val mediaItem = qu.a(uri)
        loadMediaItem(mediaItem)
    }

    override fun setVideoPath(uri: Uri) {
        val mediaItem = qu.a(uri)
        loadMediaItem(mediaItem)
    }

    override fun setVideoTextureView(textureView: TextureView) {
        this.textureView = textureView
        player?.b(textureView)
    }

    override fun playInternal() {
        player?.m()
    }

    override fun pauseInternal() {
        player?.q()
    }

    /**
     * Switches to IDLE and detaches the event listener so later player events cannot move the
     * state again; unlike releaseInternal, the player reference is kept.
     */
    override fun stopInternal() {
        setPlaybackState(PlaybackState.IDLE)
        player?.a(playerEventListener)
        player?.d()
    }

    /**
     * With a player the seek is forwarded and the pending position cleared to 0; without one it is
     * kept for loadMediaItem. Example: seekTo(5000) before loading stores 5000, the load calls
     * seekTo(5000) on the new player, and that resets it to 0.
     */
    override fun seekTo(positionMillis: Long) {
        val targetPositionMillis = player?.let {
            it.a(positionMillis)
            0L
        } ?: positionMillis
        seekPositionMillis = targetPositionMillis
    }

    /**
     * Resets play-when-ready and mute but keeps the texture view, bitrate cap and back-buffer
     * length, so a later load reuses them.
     */
    override fun releaseInternal() {
        playWhenReady = false
        muted = false
        setPlaybackState(PlaybackState.IDLE)
        player?.a(playerEventListener)
        player?.a()
        player = null
    }

    override fun addPlayerListener(listener: PlayerListener) {
        playerListeners.add(listener)
    }

    override fun removePlayerListener(listener: PlayerListener) {
        playerListeners.remove(listener)
    }

    /**
     * The cap starts at -1; it is applied to the player only if one exists, and is always stored
     * so createPlayer can reapply it.
     */
    override fun setMaxBitrateKbps(maxBitrateKbps: Int) {
        player?.let {
            val maxBitrateBps = maxBitrateKbps.convertKbpsToBps()
            val modifiedBps = it.I0()
                .b()
                .e(maxBitrateBps)
                .a()
            it.a(modifiedBps)
        }
        this.maxBitrateKbps = maxBitrateKbps
    }

    /**
     * Only stored here; it reaches the track selection parameters at the next createPlayer, and
     * only when above 0.
     */
    override fun setBackBufferDurationMillis(backBufferDurationMillis: Int) {
        this.backBufferDurationMillis = backBufferDurationMillis
    }

    /**
     * Builds a new player for each media item, then sets the item and, if a seek was requested
     * before the player existed, seeks to it.
     */
    private fun loadMediaItem(mediaItem: qu) {
        createPlayer {
            it.b(mediaItem)
            it.l()
            if (seekPositionMillis > 0L) {
                seekTo(seekPositionMillis)
            }
        }
    }

    override val audioFocusManager: AudioFocusManager =
        AudioFocusManager.create(context, Handler(VideoPlayer.getCurrentOrMainLooper()))

    private fun createPlayer(block: (zh) -> Unit = {}) {
        // Detaches the shared listener from any previous player first so that player's events no
        // longer reach this instance.
        player?.a(playerEventListener)
        player?.a()

        val trackSelectionParamsBuilder = xd.a_2()
        if (backBufferDurationMillis > 0) {
            trackSelectionParamsBuilder.a(backBufferDurationMillis, true)
        }

        val trackSelector = ge(context)
        val builder = zh.c(context)
            .c(trackSelectionParamsBuilder.a())
            .c(trackSelector)

        // The default handler is added only when caching is enabled on VideoPlayer.
        if (VideoPlayer.cacheEnabled) {
            builder.addDefaultHandler(context)
        }

        // The player reference is assigned before the settings below are reapplied, because those
        // setters act only on a non-null player.
        val exoPlayer = builder.a().apply {
            b(playerEventListener)
            b(textureView)
            this@ExoVideoPlayer.player = this
        }

        setPlayWhenReady(playWhenReady)
        mute(muted)
        setMaxBitrateKbps(maxBitrateKbps)
        // The caller's step runs last, after play-when-ready, mute and the bitrate cap are in
        // place.
        block.invoke(exoPlayer)
    }

    /**
     * One listener object is shared by every player this class creates, so the same instance can
     * be detached in createPlayer, stopInternal and releaseInternal.
     */
    private val playerEventListener = object : d00.g {
        // Mirrors the player's play-when-ready flag and only flips between PLAYING and PAUSED; any
        // other state is left to the state callback.
        override fun b(playWhenReady: Boolean, reason: Int) {
            setPlayWhenReady(playWhenReady)

            if (playbackState == PlaybackState.PLAYING && !playWhenReady) {
                setPlaybackState(PlaybackState.PAUSED)
            } else if (playbackState == PlaybackState.PAUSED && playWhenReady) {
                setPlaybackState(PlaybackState.PLAYING)
            }
        }

        override fun e(playerState: Int) {
            // Events arriving while no player is held are ignored.
            player?.let {
                NasLogger.v(LOG_TAG, "Player state changed to state $playerState and will play when ready: ${it.N()}")
                // 2: buffering, 3: ready, 4: ended
                val playbackState = when (playerState) {
                    2 -> {
                        PlaybackState.PREPARING
                    }

                    3 -> {
                        // PREPARED is reported first so listeners see it before PLAYING or PAUSED,
                        // which is then chosen from the player's flag.
                        setPlaybackState(PlaybackState.PREPARED)

                        if (it.N()) {
                            PlaybackState.PLAYING
                        } else {
                            PlaybackState.PAUSED
                        }
                    }

                    4 -> {
                        // Audio focus is given up once playback ends.
                        audioFocusManager.abandonAudioFocusIfHeld()
                        PlaybackState.ENDED
                    }

                    else -> {
                        // Any other state code maps to IDLE.
                        PlaybackState.IDLE
                    }
                }
                setPlaybackState(playbackState)
            }
        }

        override fun b(error: xz) {
            // Errors go to every listener without changing the playback state.
            playerListeners.forEach {
                it.onPlayerError(error)
            }
        }
    }

    private fun setPlaybackState(value: PlaybackState) {
        // Repeated values are dropped, so listeners hear each transition once.
        if (playbackState != value) {
            playbackState = value
            playerListeners.forEach {
                it.onPlaybackStateChanged(value)
            }
        }
    }
}
