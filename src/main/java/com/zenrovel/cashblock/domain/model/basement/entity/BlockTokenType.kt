/*
 * Names three token schemes. from matches each value ignoring case, so "Bearer" gives BEARER, and
 * any unmatched string such as "digest" falls back to NONE.
 */
package com.zenrovel.cashblock.domain.model.basement.entity

enum class BlockTokenType(val value: String) {

    BASIC("basic"),
    BEARER("bearer"),
    NONE("none");

    companion object {
        fun from(value: String) = when {
            value.equals(BEARER.value, ignoreCase = true) -> BEARER
            value.equals(BASIC.value, ignoreCase = true) -> BASIC
            else -> NONE
        }
    }

}
