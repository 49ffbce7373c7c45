/*
 * Validation contract for profile fields: each check emits an Error when the value is rejected and
 * completes empty when it is accepted.
 */
package com.zenvitec.buzzad.benefit.profile.domain.service

import io.reactivex.Maybe

internal interface ProfileValidationService {
    sealed class Error {
        object InvalidBirthYear : Error()
        object InvalidGender : Error()
    }

    fun validateBirthYear(birthYear: Int): Maybe<Error>
    fun validateGender(gender: String): Maybe<Error>
}
