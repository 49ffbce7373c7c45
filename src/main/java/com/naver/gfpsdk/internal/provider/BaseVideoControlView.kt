/*
 * Drives a video ad's overlay controls (play/pause, rewind, mute, time bar and position text) from
 * playback updates and turns button taps into player events. `initialize` sets the starting
 * selection and click handlers, and `internalUpdate` is then called with each progress update. The
 * `state` property tracks whether the play/pause button is shown, fading or hidden, and its setter
 * applies the visibility. A button shown during playback fades out on a later update, 3 seconds
 * after it appeared, and only if a subclass has set `fadeAnimator`.
 */
package com.naver.gfpsdk.internal.provider

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.naver.ads.video.TimeUtils
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRenderingOptions
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.VideoProgressUpdate
import com.naver.ads.video.player.CompanionEventDispatcher
import com.naver.ads.video.player.PlayerEvent
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.ads.video.player.VideoTimeBar
import com.naver.ads.video.vast.ResolvedAd
import com.naver.gfpsdk.ext.nda.R

internal abstract class BaseVideoControlView(
    context: Context,
    @LayoutRes private val layoutResId: Int
) : ResolvedAdViewGroup(context), View.OnClickListener {

    protected lateinit var playbackButton: ImageButton
    protected lateinit var rewindButton: ImageView
    protected lateinit var muteButton: ImageButton
    protected lateinit var timeBar: VideoTimeBar
    protected lateinit var progressText: TextView

    protected var fadeAnimator: Animator? = null
    /**
     * The initializer sets the backing field directly, so the setter never touches the lateinit
     * buttons before `inflateViews` has run. Each assignment first cancels a running fade.
     * `Fading` starts `fadeAnimator`, so a subclass must provide it.
     */
    protected var state: ControlsState = ControlsState.Hidden
        set(value) {
            cancelFadeAnimation()
            when (value) {
                is ControlsState.Show -> {
                    playbackButton.isVisible = true
                    playbackButton.alpha = 1.0F
                }

                is ControlsState.Fading -> {
                    playbackButton.isVisible = true
                    fadeAnimator?.start()
                }

                is ControlsState.Hidden -> {
                    playbackButton.isVisible = false
                    playbackButton.alpha = 0.0F
                }
            }
            // Stored only after the views are updated. `autoHideIfIdle` reads this stored value on
            // the next progress update.
            field = value
        }

    init {
        inflateViews()
    }

    private fun inflateViews() {
        LayoutInflater.from(context).inflate(layoutResId, this)

        playbackButton = findViewById(R.id.playback_control_button)
        rewindButton = findViewById(R.id.rewind_button)
        muteButton = findViewById(R.id.mute_control_button)
        timeBar = findViewById(R.id.time_bar)
        progressText = findViewById(R.id.position)
    }

    override fun internalUpdate(state: VideoAdState, adProgress: VideoProgressUpdate, muted: Boolean) {
        // The control state changes only when the ad state changes. This keeps the `Show`
        // timestamp fixed while playback continues, so the idle timer can expire. The mute state
        // and the position are still refreshed on every call.
        if (lastState != state) {
            this.state = if (state == VideoAdState.STATE_ENDED) {
                rewindButton.isVisible = true
                cancelFadeAnimation()
                ControlsState.Hidden
            } else {
                rewindButton.isVisible = false

                when (state) {
                    VideoAdState.STATE_PLAYING -> {
                        playbackButton.isSelected = true
                        // Records when playing began. For example, `Show(1000)` stays shown at
                        // uptime 3999 (a difference of 2999) and starts fading at uptime 4000 (a
                        // difference of 3000).
                        ControlsState.Show(SystemClock.uptimeMillis())
                    }

                    VideoAdState.STATE_PAUSED -> {
                        playbackButton.isSelected = false
                        // With `Long.MAX_VALUE`, the elapsed time in `autoHideIfIdle` is negative.
                        // A paused ad therefore never auto-hides its controls.
                        ControlsState.Show(Long.MAX_VALUE)
                    }

                    else -> ControlsState.Hidden
                }
            }
            updatePlayPauseDescription()
        }

        muteButton.isSelected = muted
        updateMuteDescription()

        val currentTime = adProgress.currentTimeMillis

        progressText.text = TimeUtils.convertMillisToString(currentTime).replace(":", "\uee01")

        // Runs after the state update above, so a freshly entered `Show` state always has an
        // elapsed time near zero.
        autoHideIfIdle()
    }

    private fun updatePlayPauseDescription() {
        playbackButton.contentDescription = if (playbackButton.isSelected) {
            context.resources.getString(com.naver.ads.video.R.string.naver__ads__player_pause_description)
        } else {
            context.resources.getString(com.naver.ads.video.R.string.naver__ads__player_play_description)
        }
    }

    private fun updateMuteDescription() {
        muteButton.contentDescription = if (muteButton.isSelected) {
            context.resources.getString(com.naver.ads.video.R.string.naver__ads__player_unmute_description)
        } else {
            context.resources.getString(com.naver.ads.video.R.string.naver__ads__player_mute_description)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only before playback has any state does the parent's interception apply. After that,
        // touches always reach the child buttons.
        if (lastState == VideoAdState.STATE_NONE) {
            return super.onInterceptTouchEvent(ev)
        }

        return false
    }

    private fun onPlayPauseClick(view: View) {
        // The selection is read before it is toggled. A selected (playing) button sends `Pause`,
        // and an unselected one sends `Play`.
        val playPause = view.isSelected
        view.isSelected = view.isSelected.not()
        CompanionEventDispatcher.dispatch(
            this,
            if (playPause) {
                PlayerEvent.Pause
            } else {
                PlayerEvent.Play
            }
        )
        updatePlayPauseDescription()
    }

    private fun onRewindClick(view: View) {
        CompanionEventDispatcher.dispatch(this, PlayerEvent.Rewind)
    }

    private fun onMuteClick(view: View) {
        // As with play/pause, a selected button means the ad is muted, so a tap sends `Unmute`.
        val mute = view.isSelected
        view.isSelected = !view.isSelected
        CompanionEventDispatcher.dispatch(this, if (mute) PlayerEvent.Unmute else PlayerEvent.Mute)
        updateMuteDescription()
    }

    override fun initialize(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions
    ) {
        // Sets the starting selection from the request, so the button icons and descriptions match
        // before the first progress update arrives.
        val (autoPlay, mute) = adsRequest.run { adWillAutoPlay to adWillPlayMuted }
        with(playbackButton) {
            isSelected = autoPlay
            setOnClickListener {
                onPlayPauseClick(it)
            }
        }

        updatePlayPauseDescription()

        rewindButton.setOnClickListener { onRewindClick(it) }

        with(muteButton) {
            isSelected = mute
            setOnClickListener {
                onMuteClick(it)
            }
        }
        updateMuteDescription()
        // Taps on the control view itself, outside the buttons, go to this view's `onClick`.
        setOnClickListener(this)
    }

    private fun cancelFadeAnimation() {
        fadeAnimator?.run {
            if (isStarted) cancel()
        }
    }

    private fun autoHideIfIdle() {
        if (fadeAnimator == null) return

        // Only a shown state can expire. `Hidden` and `Fading` are left alone.
        val statePlaying = (state as? ControlsState.Show) ?: return

        if (SystemClock.uptimeMillis() - statePlaying.lastUpdateTimeMillis >= HIDE_DELAY_MILLIS) {
            state = ControlsState.Fading
        }
    }

    /**
     * `Show` carries the uptime from which the 3-second idle delay is measured.
     */
    protected sealed interface ControlsState {
        object Hidden : ControlsState
        data class Show(val lastUpdateTimeMillis: Long) : ControlsState
        object Fading : ControlsState
    }

    private companion object {
        const val HIDE_DELAY_MILLIS = 3_000L
    }
}
