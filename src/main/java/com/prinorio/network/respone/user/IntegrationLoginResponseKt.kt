/*
 * Maps an integration login reply to the domain Login, using empty strings where member fields are
 * absent.
 */
@file:JvmName("IntegrationLoginResponseKt")

package com.prinorio.network.respone.user

import com.prinorio.domain.Login

// mapper

fun IntegrationLoginResponse.asDomainModel(): Login {
    // Only a successful reply carrying a member can flag an unconfirmed email.
    val isEmailNull = if (isSuccess() && data?.member != null)
        data?.member?.email_confirm.isNullOrEmpty()
    else
        false

    return Login(
        isEmailNull,
        data?.member?.dormant_date,
        (data?.member?.login_type ?: "") + (data?.member?.user_key ?: ""),
        data?.member?.email_confirm ?: "",
        code,
        message
    )
}
