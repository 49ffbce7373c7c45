/*
 * Validates a profile submission and then saves it, collapsing the outcome into one Maybe that
 * emits an error value on failure and completes empty on success. Errors from the validation
 * service and the repository are translated into this use case's own Error type.
 */
package com.zenvitec.buzzad.benefit.profile.domain.usecase

import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.buzzad.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.buzzad.benefit.profile.domain.service.ProfileValidationService
import io.reactivex.Maybe

internal class SubmitProfileInformationUsecase(
    private val profileValidationService: ProfileValidationService,
    private val repository: ProfileRepository
) {
    sealed class Error {
        object UnknownError: Error()
        object InvalidBirthYear: Error()
        object InvalidGender: Error()
    }

    fun execute(profileInformation: ProfileInformation): Maybe<Error> {
        // The birth year check is called right away, while the gender check and the save are
        // deferred so they start only when concat reaches them. For example, an out-of-range year
        // emits InvalidBirthYear, and the repository is never called.
        val validateBirthYear = profileValidationService.validateBirthYear(profileInformation.birthYear).map { _ -> Error.InvalidBirthYear }
        val validateGender = Maybe.defer { profileValidationService.validateGender(profileInformation.gender).map { _ -> Error.InvalidGender } }
        // Whatever Error subtype the repository emits becomes UnknownError.
        val updateProfileInformation = Maybe.defer { repository.updateProfileInformation(profileInformation).map { _ -> Error.UnknownError } }

        // The first error emitted wins; later sources run only while the earlier ones complete empty
        return Maybe.concatArray<Error>(validateBirthYear, validateGender, updateProfileInformation).firstElement()
    }
}
