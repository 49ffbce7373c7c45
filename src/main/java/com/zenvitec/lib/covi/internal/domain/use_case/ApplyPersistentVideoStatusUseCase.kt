/*
 * Carries a stored play state over to a controller: it loads the status saved under the ad key
 * and, when that status is finished, marks the controller as ended.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

class ApplyPersistentVideoStatusUseCase(private val persistentVideoStatusRepository: PersistentVideoStatusRepository) {
    fun execute(
        videoAdKey: String,
        videoController: VideoController
    ) {
        val savedVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
        // Only a finished status changes anything; an unfinished one leaves the controller's
        // current state as it is and does not reset it.
        if (savedVideoStatus.isFinished) {
            videoController.setPlayEnded()
        }
    }
}
