/*
 * Groups the roulette request classes behind one holder, so callers reach each endpoint through a
 * single object built from a shared BehaviorContext. Each request object is created lazily on
 * first access and then reused for as long as that holder lives.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveRankingList

internal object RouletteDataBehavior {

    /**
     * Every request built here gets this holder's context. Two holders made from different
     * contexts never share request objects. Kotlin's default lazy mode is synchronized, so
     * concurrent first accesses still create one instance.
     */
    class Roulette(behaviorContext: BehaviorContext) {
        val postParticipate: PostParticipate by lazy {
            PostParticipate(behaviorContext)
        }
        val retrieveList: RetrieveList by lazy {
            RetrieveList(behaviorContext)
        }
        val retrieve: Retrieve by lazy {
            Retrieve(behaviorContext)
        }

        val postRankingMessage: PostRankingMessage by lazy {
            PostRankingMessage(behaviorContext)
        }

        val retrieveRankingList: RetrieveRankingList by lazy {
            RetrieveRankingList(behaviorContext)
        }
    }

}
