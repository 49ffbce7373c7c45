/*
 * Builds a log line naming the offer-wall key removed while showing items.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class ShowOfferWallItemRemoveLog(private val keyName: String) : () -> String {
    override fun invoke(): String = "DashboardView -> showOfferWallItem -> remove $keyName"
}
