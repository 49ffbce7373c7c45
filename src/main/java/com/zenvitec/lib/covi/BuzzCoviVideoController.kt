/*
 * Public handle for one video ad that forwards playback and visibility calls to a VideoController.
 * Through a use case keyed by videoAdKey, it also applies the stored persistent status to that
 * same controller.
 */
package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase

class BuzzCoviVideoController internal constructor(
    private val videoAdKey: String,
    private val videoController: VideoController,
    private val applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase,
) {
    /**
     * Passes this ad's key so the use case can look up the status saved for it.
     */
    fun applyPersistentVideoStatus() {
        applyPersistentVideoStatusUseCase.execute(videoAdKey, videoController)
    }

    fun isPlaying(): Boolean = videoController.isPlaying()

    fun isVisible(): Boolean = videoController.isVisible()

    fun onVisibilityChanged(visible: Boolean) {
        videoController.onVisibilityChanged(visible)
    }

    fun pause() {
        videoController.pause()
    }

    fun play() {
        videoController.play()
    }
}
