/*
 * Wraps roulette data operations: joining a roulette, posting a ranking message for a
 * participation, and fetching one roulette, all roulettes or the ranking list. The Roulette class
 * holds one lazily made data behavior and forwards each call's arguments to the matching behavior
 * function. Each result is routed through the inherited sendResponse into the caller's typed
 * callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

object RouletteInteractor {
    class Roulette(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Created on the first method call, then reused by every method of this instance.
         */
        private val behavior by lazy {
            RouletteDataBehavior.Roulette(behaviorContext)
        }

        fun postParticipate(
            rouletteId: String,
            response: (InteractDataResult<RouletteParticipateData>) -> Unit
        ) {
            behavior.postParticipate.invoke(rouletteId) {
                sendResponse(it, response)
            }
        }

        /**
         * Takes the participateId from an earlier participation plus the message text. The result
         * type is Unit, so nothing comes back beyond the result wrapper itself.
         */
        fun postRankingMessage(
            participateId: String,
            message: String,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            behavior.postRankingMessage.invoke(participateId, message) {
                sendResponse(it, response)
            }
        }

        fun retrieve(
            rouletteId: String,
            response: (InteractDataResult<RouletteData>) -> Unit
        ) {
            behavior.retrieve.invoke(rouletteId) {
                sendResponse(it, response)
            }
        }

        fun retrieveList(
            response: (InteractDataResult<List<RouletteData>>) -> Unit
        ) {
            behavior.retrieveList.invoke {
                sendResponse(it, response)
            }
        }

        fun retrieveRankingList(
            response: (InteractDataResult<List<RankingMessageData>>) -> Unit
        ) {
            behavior.retrieveRankingList.invoke {
                sendResponse(it, response)
            }
        }

    }
}
