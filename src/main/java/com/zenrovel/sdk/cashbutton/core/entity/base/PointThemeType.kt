package com.zenrovel.sdk.cashbutton.core.entity.base

/**
 * Name and coin art of the in-app point.
 */
enum class PointThemeType {
    CASH,
    POINT,
    MILEAGE
}
