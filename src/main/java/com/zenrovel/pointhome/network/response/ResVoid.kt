/*
 * Accepts a response whose body is ignored, because makeBody parses nothing and sets no state.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess

internal class ResVoid : EnvelopeSuccess() {
    override fun makeBody(responseValue: String) {

    }
}
