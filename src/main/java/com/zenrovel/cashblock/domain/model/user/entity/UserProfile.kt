/*
 * Holds a user's id, birth year, gender and optional verification state.
 */
package com.zenrovel.cashblock.domain.model.user.entity

data class UserProfile(
    val userId: String,
    val birthYear: Int,
    val gender: UserGender,
    val ageVerifiedType: AgeVerifiedType? = null,
) {
    /**
     * Checks only the id and the birth year; gender and verification state are ignored.
     */
    fun isValid(): Boolean {
        return userId.isNotEmpty() && birthYear > 0
    }
}
