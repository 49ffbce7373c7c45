/*
 * Sends a trigger id as the cash value of a popup ads request, and does nothing while the binding
 * or view is null.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class PopupAdsRequester(private val layout: CashButtonLayout) : (Int) -> Unit {
    fun requestPopupAds(triggerId: Int) {
        layout.binding?.avtCpBasePopupAdsView?.requestPopupAds(cash = triggerId)
    }

    override fun invoke(p1: Int) = requestPopupAds(triggerId = p1)
}
