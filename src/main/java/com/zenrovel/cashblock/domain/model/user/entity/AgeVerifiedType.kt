/*
 * Maps age-verification state to integer codes and builds it back from either an integer or a
 * boolean.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class AgeVerifiedType(val value: Int) {
    NONE(-1),
    VERIFIED(1),
    UNVERIFIED(0);

    fun equals(other: Int): Boolean = value == other

    companion object {
        /**
         * Any code other than 1 or 0, such as 7, yields NONE.
         */
        fun from(value: Int): AgeVerifiedType = when (value) {
            1 -> VERIFIED
            0 -> UNVERIFIED
            else -> NONE
        }

        fun from(value: Boolean): AgeVerifiedType = if (value) VERIFIED else UNVERIFIED
    }
}
