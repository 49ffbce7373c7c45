/*
 * Fetches a single roulette by ID and delivers it as RouletteData through the callback. The
 * request is a GET with a bearer token that sends both the app ID from the context and the
 * roulette ID in its args. The parsed ResRouletteView result is wrapped as a success, and any
 * executor failure is passed through as a failure result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class Retrieve(
    private val behaviorContext: BehaviorContext
) {
    fun invoke(
        rouletteId: String,
        response: (BehaviorResult<RouletteData>) -> Unit
    ) {
        // The appID arg comes from the same context value that is passed as appId to the executor,
        // so the two always agree.
        val behavior = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "roulette/game",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf(
                "appID" to behaviorContext.appId,
                "rouletteID" to rouletteId
            ),
            responseClass = ResRouletteView::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRouletteView> {
                override fun onSuccess(success: ResRouletteView) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure object is forwarded without being inspected.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        )
        behavior.execute()
    }
}
