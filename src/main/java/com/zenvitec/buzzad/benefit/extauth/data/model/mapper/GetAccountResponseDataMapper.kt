/*
 * Turns the account response into the domain ExternalAuthAccount, converting the gender code into
 * UserProfile.Gender and passing the id and birth year through unchanged.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model.mapper

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount

internal class GetAccountResponseDataMapper {
    /**
     * Matching is exact and case-sensitive: "M" gives MALE and "F" gives FEMALE, while "m", an
     * empty string or null give a null gender.
     */
    fun transform(accountResponse: GetAccountResponse): ExternalAuthAccount {
        return ExternalAuthAccount(
            accountId = accountResponse.accountId,
            gender = when (accountResponse.gender) {
                "M" -> UserProfile.Gender.MALE
                "F" -> UserProfile.Gender.FEMALE
                else -> null
            },
            yearOfBirth = accountResponse.yearOfBirth,
        )
    }
}
