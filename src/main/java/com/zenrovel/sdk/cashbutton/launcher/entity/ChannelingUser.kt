/*
 * Carries a user's profile; only userID is required, and the other fields default to empty strings
 * or NONE.
 */
package com.zenrovel.sdk.cashbutton.launcher.entity

import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType

data class ChannelingUser(
    val userID: String,
    val phoneNumber: String = "",
    val nickname: String = "",
    val email: String = "",
    val gender: UserGenderType = UserGenderType.NONE,
    val birthYear: String = ""
)
