/*
 * Function object that sets ZenrovelSDK.appMarketType from a string through AppMarketType.from,
 * and leaves it unchanged for empty input.
 */
package com.zenrovel.sdk.cashbutton

import com.zenrovel.sdk.cashbutton.core.entity.base.AppMarketType

internal object AppMarketSetter : (String) -> Unit {

    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            ZenrovelSDK.appMarketType = AppMarketType.from(it)
        }
    }

}
