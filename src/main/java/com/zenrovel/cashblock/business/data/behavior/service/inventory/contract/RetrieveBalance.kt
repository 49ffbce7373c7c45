/*
 * Requests the user's inventory items with a bearer-authenticated GET to inventory/items, passing
 * no argsBody, and returns the TicketBalanceData that ResBalance maps, or the failure, through a
 * BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

/**
 * Holds only the shared context, so one instance can be invoked again and again; each call builds
 * a new executor.
 */
class RetrieveBalance(private val behaviorContext: BehaviorContext) {
    /**
     * The user's inventory items; ResBalance counts the tickets among them.
     */
    operator fun invoke(response: (BehaviorResult<TicketBalanceData>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "inventory/items",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResBalance::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResBalance> {
                // ResBalance's result is passed through without change.
                override fun onSuccess(success: ResBalance) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // Failures are wrapped unchanged, so callers see the same Failure the executor
                // built.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
