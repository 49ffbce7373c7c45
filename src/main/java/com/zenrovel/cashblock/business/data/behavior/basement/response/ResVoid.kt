package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

/**
 * For calls whose answer carries no data: the raw body is kept as it came.
 */
internal class ResVoid : BehaviorFactory() {
    var result: String = ""
        private set

    override fun mapper(responseValue: String) {
        result = responseValue
    }
}
