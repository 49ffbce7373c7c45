package com.zenrovel.sdk.cashbutton.launcher.entity

/**
 * What the host calls the cash it pays out.
 */
enum class PointType {
    POINT,
    MILEAGE
}
