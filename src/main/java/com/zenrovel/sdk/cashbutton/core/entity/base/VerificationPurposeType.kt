/*
 * Why an account is being verified, from server text. from maps null or unknown text to DEFALUT,
 * whose text is "default".
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class VerificationPurposeType(val value: String) {
    DEFALUT("default"),
    RECOVERY("recovery"),
    PROFILE_UPDATE("profile_update");

    companion object {
        fun from(rawValue: String?): VerificationPurposeType = values().firstOrNull { it.value == rawValue } ?: DEFALUT
    }
}
