/*
 * Carries the SDK user id, the age-verification state, and a block access token with its token
 * type and unit type, all defaulted.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

data class UserLogin(
    val sdkUserID: String = "",
    val ageVerifiedType: AgeVerifiedType = AgeVerifiedType.NONE,
    val blockAccessToken: String = "",
    val blockTokenType: BlockTokenType? = null,
    val blockUnitType: String = "",
)
