/*
 * Domain model of a unit: its id, its kind, optional benefit and lock-screen settings, and the
 * error kinds a failed unit request carries.
 */
package com.zenvitec.lib.unit.domain.model

data class BenefitUnit(
    val id: String,
    val type: UnitType,
    val benefitSettings: BenefitSettings?,
    val lockScreenSettings: LockScreenSettings?,
)

enum class UnitType { FEED, NATIVE, POP, INTERSTITIAL, LOCKSCREEN, UNKNOWN }

data class BenefitSettings(
    val isBannerActive: Boolean,
    val bannerFirstPosition: Int,
    val bannerRatio: Int,
    val baseReward: Int,
)

data class LockScreenSettings(val values: Map<String, Any>)

enum class UnitErrorType { NOT_FOUND, SERVER_ERROR, NETWORK_ERROR, UNKNOWN }

/**
 * The exception message is the error type's name, such as NOT_FOUND, and the underlying failure
 * stays available as the cause.
 */
class UnitException(val errorType: UnitErrorType, cause: Throwable?) : Exception(errorType.name, cause)
