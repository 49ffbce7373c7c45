/*
 * Checks the birth year against an inclusive range and the gender against the UserProfile.Gender
 * enum names.
 */
package com.zenvitec.buzzad.benefit.profile.domain.service.impl

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.profile.domain.service.ProfileValidationService
import io.reactivex.Maybe

internal class ProfileValidationServiceImpl(
    val minBirthYear: Int,
    val maxBirthYear: Int
): ProfileValidationService {

    override fun validateBirthYear(birthYear: Int): Maybe<ProfileValidationService.Error> {
        // Both bounds pass: with a 1900 to 2010 range, 1900 and 2010 are accepted while 1899 and
        // 2011 emit InvalidBirthYear.
        if( birthYear < minBirthYear || birthYear > maxBirthYear ) {
            return Maybe.just(ProfileValidationService.Error.InvalidBirthYear)
        }

        return Maybe.empty<ProfileValidationService.Error>()
    }

    override fun validateGender(gender: String): Maybe<ProfileValidationService.Error> {

        // Matching is exact and case-sensitive, so a value that differs only in letter case from a
        // constant name is rejected.
        UserProfile.Gender.values().find { gender == it.name } ?: return Maybe.just(ProfileValidationService.Error.InvalidGender)

        return Maybe.empty<ProfileValidationService.Error>()
    }
}
