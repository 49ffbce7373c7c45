/*
 * Immutable per-app user record built by ResUserMe.makeBody from the appUser object, with gender
 * and state already converted to enums.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account.item

import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserStateType

internal data class AppUserEntity(
    val appID: String,
    val nickname: String,
    val gender: UserGenderType,
    val birthDate: String,
    val state: UserStateType,
    val inviteCode: String
)
