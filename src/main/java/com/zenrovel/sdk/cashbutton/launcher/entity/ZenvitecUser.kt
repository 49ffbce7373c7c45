/*
 * Holds a user's id plus an optional birth year, gender and region, each defaulting to null.
 */
package com.zenrovel.sdk.cashbutton.launcher.entity

data class ZenvitecUser(
    val userId: String,
    val birthYear: Int? = null,
    val gender: String? = null,
    val region: String? = null
)
