/*
 * Builds a log line naming the offer-wall key being removed.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class RemoveOfferWallsLog(private val keyName: String) : () -> String {
    override fun invoke(): String = "DashboardView -> removeOfferWalls $keyName"
}
