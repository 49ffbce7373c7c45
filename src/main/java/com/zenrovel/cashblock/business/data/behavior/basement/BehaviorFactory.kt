/*
 * Base for response types: of passes the raw response string to the subclass's mapper, which fills
 * the instance.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import org.json.JSONException

internal abstract class BehaviorFactory {
    @Throws(JSONException::class)
    abstract fun mapper(responseValue: String)

    @Throws(JSONException::class)
    fun of(responseValue: String) {
        mapper(responseValue = responseValue)
    }
}
