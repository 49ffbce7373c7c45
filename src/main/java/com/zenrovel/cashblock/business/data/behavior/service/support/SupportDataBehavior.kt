/*
 * Groups support-area data contracts by topic: each nested class takes one BehaviorContext and
 * exposes notice, contact or popup contracts built from it. Every contract is created lazily on
 * first property access and then reused, so building a holder costs nothing until a contract is
 * needed.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNoticeList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup.RetrievePopups

internal object SupportDataBehavior {

    /**
     * Both notice contracts are given this holder's behaviorContext, so they act on the same
     * context instance.
     */
    internal class Notice(private val behaviorContext: BehaviorContext) {
        /**
         * lazy uses its synchronized default mode, so concurrent first reads still build a single
         * instance.
         */
        val retrieveNoticeList: RetrieveNoticeList by
        lazy { RetrieveNoticeList(behaviorContext) }
        val retrieveNotice: RetrieveNotice by
        lazy { RetrieveNotice(behaviorContext) }
    }

    internal class Contact(private val behaviorContext: BehaviorContext) {
        val retrieveContactRequireMessage: RetrieveContactRequireMessage by
        lazy { RetrieveContactRequireMessage(behaviorContext) }
        val retrieveContactRewardList: RetrieveContactRewardList by
        lazy { RetrieveContactRewardList(behaviorContext) }
        val postContactReward: PostContactReward by
        lazy { PostContactReward(behaviorContext) }
    }

    internal class Popups(private val behaviorContext: BehaviorContext) {
        val retrievePopups: RetrievePopups by
        lazy { RetrievePopups(behaviorContext) }
    }
}
