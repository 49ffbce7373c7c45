/*
 * Connects a CoviAdPlayerView to the VideoController interface by registering itself as the view's
 * listener. It tracks visibility, readiness, earlier playback and the end of the ad, and uses
 * these flags to decide whether to play or pause. Player callbacks update the flags and are passed
 * on to the VideoAdEventListener. Playback can start only after onReadyToPlay, and it stays
 * blocked once the ad has ended until onReplay or onVideoStarted clears the flag.
 */
package com.zenvitec.lib.covi.internal.covi.model

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker

import kr.co.dorlaro.coviad.view.CoviAdPlayerView

internal class CoviVideoController(
    private val coviVideoView: CoviAdPlayerView,
    private val autoPlay: AutoPlay,
    private val listener: VideoAdEventListener,
    private val wifiStateChecker: WifiStateChecker,
) : VideoController, CoviAdPlayerView.a {
    private var visible: Boolean = false
    private var ready: Boolean = false
    /**
     * Set from isPlaying just before updatePlayback pauses. A video that was playing when hidden
     * resumes on reappearing, whatever the auto-play setting.
     */
    private var wasPlaying: Boolean = false
    private var adEnded: Boolean = false

    init {
        // Registering in init means player callbacks reach this object from construction onward.
        coviVideoView.setAdListener(this)
    }

    // Resumes playback when visible (previously playing or allowed by the auto-play setting), otherwise pauses.
    private fun updatePlayback() {
        if (!ready) return
        if (adEnded) return

        if (visible) {
            if (wasPlaying) {
                play()
            } else {
                // Example: with ON_WIFI and Wi-Fi off, a newly visible video that was not playing
                // before stays paused.
                val autoPlay = when (autoPlay) {
                    AutoPlay.ENABLED -> true
                    AutoPlay.DISABLED -> false
                    AutoPlay.ON_WIFI -> wifiStateChecker.isWifiEnabled()
                }
                if (autoPlay) {
                    play()
                } else {
                    wasPlaying = isPlaying()
                    pause()
                }
            }
        } else {
            wasPlaying = isPlaying()
            pause()
        }
    }

    override fun isPlaying(): Boolean {
        return coviVideoView.F
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun onError() {
        ready = false
        updatePlayback()
        wasPlaying = false
        listener.onError()
    }

    override fun onLanding() {
        listener.onLanding()
    }

    override fun onPause() {
        listener.onPause()
    }

    override fun onReadyToPlay() {
        ready = true
        updatePlayback()
    }

    override fun onReplay() {
        adEnded = false
        listener.onReplay()
    }

    override fun onResume() {
        listener.onResume()
    }

    override fun onVideoEnded() {
        adEnded = true
        listener.onVideoEnded()
    }

    override fun onVideoStarted() {
        // The listener is told whether the previous run had ended, so it can tell a restart from a
        // first start; the flag is cleared only afterwards.
        listener.onVideoStarted(adEnded)
        adEnded = false
    }

    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        updatePlayback()
    }

    override fun pause() {
        coviVideoView.j()
    }

    override fun play() {
        // These guards repeat those in updatePlayback and add visibility, so direct calls through
        // the public controller return without starting an ad that is finished, not ready or
        // hidden.
        if (adEnded) return
        if (!ready) return
        if (!visible) return

        coviVideoView.apply {
            if (!J) {
                r = true
            }

            // The player view picks between its two start paths depending on its state flags.
            if (G || N) {
                if (L != 3) {
                    i()
                } else {
                    h()
                }
            } else {
                if (L == 3) {
                    h()
                }
            }
        }
    }

    override fun setPlayEnded() {
        // Marks the ad as finished both here and in the view, so later play and updatePlayback
        // calls return early.
        adEnded = true
        coviVideoView.setAdCompleted(true)
    }
}
