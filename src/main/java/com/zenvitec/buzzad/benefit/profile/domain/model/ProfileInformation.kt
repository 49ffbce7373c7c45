/*
 * Holds the birth year and gender string submitted from the form.
 */
package com.zenvitec.buzzad.benefit.profile.domain.model

internal data class ProfileInformation(
    val birthYear: Int,
    val gender: String,
)
