/*
 * Exposes ticket balance and ticket history queries over InventoryDataBehavior.Ticket. Each method
 * hands the behavior a bound local function. That function passes the behavior's BehaviorResult,
 * together with the caller's callback, to the inherited sendResponse, which turns it into an
 * InteractDataResult. The behavior is created lazily on first use and shared by both methods of
 * the same Ticket instance.
 */
package com.zenrovel.cashblock.business.data.interact.service.inventory

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import org.joda.time.DateTime

object InventoryInteractor {

    class Ticket(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * The behavior is built from behaviorContext the first time either retrieve method runs.
         */
        private val behavior by lazy { InventoryDataBehavior.Ticket(context = behaviorContext) }

        /*---------------------------------------------------------------------------------------------
        * retrieve balance
        *--------------------------------------------------------------------------------------------*/
        fun retrieveBalance(response: (InteractDataResult<TicketBalanceData>) -> Unit) {
            // Captures response, so each call gets its own forwarder tied to that caller's
            // callback.
            fun forwardTicketBalanceResponse(result: BehaviorResult<TicketBalanceData>) {
                this@Ticket.sendResponse(result, response)
            }

            this.behavior.retrieveBalance.invoke(::forwardTicketBalanceResponse)
        }

        /*---------------------------------------------------------------------------------------------
        * retrieve history
        *--------------------------------------------------------------------------------------------*/
        fun retrieveHistory(
            dateTime: DateTime,
            page: Int,
            size: Int,
            response: (InteractDataResult<List<TicketHistoryData>?>) -> Unit
        ) {
            // The generic type keeps the list nullable end to end, so a null history from the
            // behavior can reach the caller's callback.
            fun forwardTicketHistoryResponse(result: BehaviorResult<List<TicketHistoryData>?>) {
                this@Ticket.sendResponse(result, response)
            }

            // dateTime, page and size are forwarded unchecked and in this order. Any range rules
            // for page or size live in the behavior.
            this.behavior.retrieveHistory.invoke(dateTime, page, size, ::forwardTicketHistoryResponse)
        }
    }


}
