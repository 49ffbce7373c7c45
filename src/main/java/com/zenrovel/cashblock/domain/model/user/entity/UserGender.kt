/*
 * Maps gender to single-letter codes and compares them case-insensitively.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class UserGender(val value: String) {
    MALE("M"),
    FEMALE("F");

    fun equals(other: String): Boolean = value.equals(other, ignoreCase = true)

    companion object {
        // A code matching neither letter, such as "x", falls back to MALE.
        fun from(value: String): UserGender = UserGender.values().firstOrNull { value.equals(it.value, true) } ?: MALE
    }
}
