/*
 * Carries a user's profile and converts it from the SDK's UserProfile, and to and from the
 * ZenviTec account fields in PrefRepository. The preferences keep an absent value as an empty
 * string or as 0. from maps those values back to null, and save maps null to them.
 */
package com.zenrovel.sdk.cashbutton.core.zenvitec

import android.content.Context

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenvitec.buzzad.benefit.core.models.UserProfile

data class BenefitProfile(
    val userId: String,
    val gender: String? = null,
    val birthYear: Int? = null,
    val region: String? = null,
) {
    companion object {
        fun of(userProfile: UserProfile): BenefitProfile {
            return BenefitProfile(
                userId = userProfile.userId ?: "",
                gender = userProfile.gender,
                birthYear = userProfile.birthYear,
                region = userProfile.region,
            )
        }

        fun from(context: Context): BenefitProfile {
            // The preference store must exist before the account fields below are read, and save
            // prepares it the same way before writing.
            PrefRepository.makeInstance(context = context)
            return BenefitProfile(
                userId = PrefRepository.Account.ZenviTec.userId,
                gender = PrefRepository.Account.ZenviTec.gender.isEmpty().let { isEmpty ->
                    if (isEmpty) null else PrefRepository.Account.ZenviTec.gender
                },
                birthYear = PrefRepository.Account.ZenviTec.birthYear.let { birthYear ->
                    if (birthYear == 0) null else birthYear
                },
                region = PrefRepository.Account.ZenviTec.region.isEmpty().let { isEmpty ->
                    if (isEmpty) null else PrefRepository.Account.ZenviTec.region
                },
            )
        }
    }

    fun isAvailable(): Boolean {
        return userId.isNotEmpty()
    }

    fun save(context: Context) {
        PrefRepository.makeInstance(context = context)
        PrefRepository.Account.ZenviTec.apply {
            this.userId = this@BenefitProfile.userId
            this.gender = this@BenefitProfile.gender ?: ""
            this.birthYear = this@BenefitProfile.birthYear ?: 0
            this.region = this@BenefitProfile.region ?: ""
        }
    }
}
