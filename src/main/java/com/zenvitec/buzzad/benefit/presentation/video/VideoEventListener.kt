/*
 * Callbacks for playback changes; onError gives a status and a message that may be null.
 */
package com.zenvitec.buzzad.benefit.presentation.video

interface VideoEventListener {
    fun onVideoStarted()

    fun onVideoEnded()

    fun onReplay()

    fun onPause()

    fun onResume()

    fun onLanding()

    fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?)
}
