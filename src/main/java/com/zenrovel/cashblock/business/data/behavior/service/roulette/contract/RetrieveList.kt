/*
 * Loads the list of roulettes for the current app and returns them as RouletteData entries. It
 * sends only the app ID and asks for accept version 1.1.0, while the other roulette requests in
 * this package use 1.0.0. The parsed ResRouletteList result is mapped straight to a success
 * result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class RetrieveList(
    private val behaviorContext: BehaviorContext
) {
    /**
     * Takes no filter, so every call asks for the whole list for this app ID. Each call builds and
     * executes a new executor.
     */
    fun invoke(
        response: (BehaviorResult<List<RouletteData>>) -> Unit
    ) {
        val behavior = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "roulette/games",
            acceptVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf(
                "appID" to behaviorContext.appId
            ),
            responseClass = ResRouletteList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onSuccess(success: ResRouletteList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures arrive as the executor's Failure object and are wrapped with no
                    // retry here.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        )
        behavior.execute()
    }
}
