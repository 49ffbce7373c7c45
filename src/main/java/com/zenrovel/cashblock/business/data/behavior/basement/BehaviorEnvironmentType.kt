/*
 * Maps environment names to a fixed set of deployment environments, ignoring case.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import java.util.Locale

internal enum class BehaviorEnvironmentType(val value: String) {
    DEV("dev"),
    QA("qa"),
    STAGE("stage"),
    LIVE("live"),
    ;

    companion object {
        /**
         * Locale.ROOT keeps lowercasing independent of the device locale, so "QA" matches QA; any
         * other value, such as "prod" or "", resolves to LIVE.
         */
        fun from(value: String): BehaviorEnvironmentType = when (value.lowercase(Locale.ROOT)) {
            BehaviorEnvironmentType.DEV.value -> BehaviorEnvironmentType.DEV
            BehaviorEnvironmentType.QA.value -> BehaviorEnvironmentType.QA
            BehaviorEnvironmentType.STAGE.value -> BehaviorEnvironmentType.STAGE
            BehaviorEnvironmentType.LIVE.value -> BehaviorEnvironmentType.LIVE
            else -> BehaviorEnvironmentType.LIVE
        }
    }
}
