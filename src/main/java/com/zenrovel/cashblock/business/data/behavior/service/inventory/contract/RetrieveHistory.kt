/*
 * Fetches one page of ticket history with a bearer-authenticated GET to inventory/ticket/history
 * and returns the list ResHistory maps, or the failure, as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResHistory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import org.joda.time.DateTime

/**
 * Each invoke builds a fresh executor; fetching another page means calling again with a new page
 * number.
 */
class RetrieveHistory(private val behaviorContext: BehaviorContext) {
    /**
     * One page of the ticket history up to dateTime.
     */
    operator fun invoke(dateTime: DateTime, page: Int, size: Int, response: (BehaviorResult<List<TicketHistoryData>?>) -> Unit) {
        // dateTime goes out as Joda's ISO 8601 text with its offset; page and size are sent as
        // given, with no range check here.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "inventory/ticket/history",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf("dateTime" to dateTime.toString(), "page" to page, "size" to size),
            responseClass = ResHistory::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResHistory> {
                // The list may be null, as the callback type allows, and is passed on unchanged.
                override fun onSuccess(success: ResHistory) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // Failures are wrapped unchanged.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
