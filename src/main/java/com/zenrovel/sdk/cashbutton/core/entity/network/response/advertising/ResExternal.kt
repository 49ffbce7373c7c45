/*
 * Keeps the raw array text and flags whether the array has any element.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import org.json.JSONArray

internal class ResExternal : EnvelopeSuccess() {

    var dataString: String? = null

    var useExternal: Boolean = false

    override fun makeBody(responseValue: String) {
        this@ResExternal.dataString = responseValue
        // For example "[]" gives false and "[{}]" gives true. Non-array text throws here, after
        // dataString has already been set.
        this@ResExternal.useExternal = (JSONArray(responseValue).length() > 0)
    }
}
