/*
 * Image locate types, each carrying a code string that matches its name.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

enum class RewardBoxImageLocateType(val code: String) {
    OPEN(code = "OPEN"),
    TOUCH(code = "TOUCH"),
    CLOSE(code = "CLOSE");

    companion object {
        /**
         * Compares both sides lowercased, so "open" or "Open" gives OPEN; an unknown code gives
         * null.
         */
        fun of(code: String): RewardBoxImageLocateType? = values().firstOrNull { it.code.lowercase() == code.lowercase() }
    }
}
