/*
 * Records whether the video for an ad key has finished playing, writing the flag into the status
 * kept in PersistentVideoStatusRepository.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

class UpdatePersistentVideoStatusUseCase(private val persistentVideoStatusRepository: PersistentVideoStatusRepository) {
    fun updateVideoPlayEnded(
        videoAdKey: String,
        videoPlayEnded: Boolean
    ) {
        // The status is loaded, changed and saved back so that its other fields keep their stored
        // values and only isFinished is overwritten.
        val videoStatus = persistentVideoStatusRepository.load(videoAdKey)
        videoStatus.isFinished = videoPlayEnded
        persistentVideoStatusRepository.save(videoAdKey, videoStatus)
    }
}
