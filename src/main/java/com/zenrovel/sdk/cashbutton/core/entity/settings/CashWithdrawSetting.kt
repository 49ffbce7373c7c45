/*
 * Immutable holder of withdrawal settings; @Keep protects it from code shrinking.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep

@Keep
data class CashWithdrawSetting(
    val exchangeRate: Float,
    val commission: Int,
    val onetimeLimit: Int
)
