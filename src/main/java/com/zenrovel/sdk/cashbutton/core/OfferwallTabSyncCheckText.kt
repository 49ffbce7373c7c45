/*
 * Builds text on whether offerwall tabs need synchronizing. It holds the captured times and tab
 * list and shows both timestamps next to the decision.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallTabEntity

internal class OfferwallTabSyncCheckText(
    private val currentTime: Long,
    private val conditionTime: Long,
    private val tabList: MutableList<OfferWallTabEntity>,
) : () -> String {

    override fun invoke(): String {
        // The flag is true once currentTime reaches conditionTime or when the tab list is empty.
        // For example, 100 against 200 with no tabs gives true.
        return "AppDataStore#OfferwallTab -> synchronization -> { synchronization:${currentTime >= conditionTime || tabList.isEmpty()}, currentTime:$currentTime, conditionTime:$conditionTime }"
    }

}
