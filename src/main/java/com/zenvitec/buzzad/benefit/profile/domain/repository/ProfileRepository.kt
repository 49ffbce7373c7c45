/*
 * Contract for saving profile data; any Error emitted is treated by the submit use case as a
 * failed save.
 */
package com.zenvitec.buzzad.benefit.profile.domain.repository

import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import io.reactivex.Maybe

internal interface ProfileRepository {
    sealed class Error {
    }

    fun updateProfileInformation(profileInformation: ProfileInformation): Maybe<Error>
}
