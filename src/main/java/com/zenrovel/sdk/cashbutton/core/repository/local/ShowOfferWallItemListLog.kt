/*
 * Builds a log line with the given list's size, read when invoked.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class ShowOfferWallItemListLog(private val list: List<Any>) : () -> String {
    override fun invoke(): String = "DashboardView -> showOfferWallItem2 -> ${list.size}"
}
