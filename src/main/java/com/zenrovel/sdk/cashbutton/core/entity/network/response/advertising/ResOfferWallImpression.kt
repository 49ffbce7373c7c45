package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess

/**
 * Nothing of an impression answer is read; success is all the caller needs.
 */
internal class ResOfferWallImpression : EnvelopeSuccess() {

    override fun makeBody(responseValue: String) = Unit
}
