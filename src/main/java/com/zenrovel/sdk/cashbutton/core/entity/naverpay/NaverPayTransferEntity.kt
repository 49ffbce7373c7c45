/*
 * Carries a pay transfer's commission, login URL, exchange amount and used amount.
 */
package com.zenrovel.sdk.cashbutton.core.entity.naverpay

import androidx.annotation.Keep

@Keep
data class NaverPayTransferEntity(
    var commission: Int = 0,
    var loginUrl: String = "",
    var exchangeAmount: Int = 0,
    var useAmount: Int = 0
)
