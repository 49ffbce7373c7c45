/*
 * Account state by number. from treats any unknown number as IDLE, not as BANNED or WITHDRAW.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class UserStateType(val value: Int) {
    IDLE(0),
    BANNED(1),
    WITHDRAW(2);

    companion object {
        fun from(rawValue: Int): UserStateType = values().firstOrNull { it.value == rawValue } ?: IDLE
    }
}
