/*
 * Holds a user's profile and device fields; every field has a default, so an instance can be built
 * with no arguments.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import org.joda.time.DateTime

data class UserData(
    val appId: String = "",
    val userId: String = "",
    val uniqueId: String = "",
    val gender: UserGender? = null,
    val birthDate: String = "",
    val ageVerified: Boolean = false,
    val deviceAdid: String = "",
    val joinDateTime: DateTime? = null,
)
