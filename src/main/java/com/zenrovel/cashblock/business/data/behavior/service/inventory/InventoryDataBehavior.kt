/*
 * Groups the ticket contracts; a Ticket holder builds each contract on first access from its
 * BehaviorContext and reuses it, so both share one context.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.RetrieveBalance
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.RetrieveHistory

object InventoryDataBehavior {

    class Ticket(private val context: BehaviorContext) {
        val retrieveBalance by lazy { RetrieveBalance(context) }
        val retrieveHistory by lazy { RetrieveHistory(context) }
    }
}
