/*
 * Groups support data calls into three classes, each built from a Context and block config.
 * Contact sends and reads reward contact requests, Notice loads single notices or pages of them,
 * and Popups loads popup notices. Every class lazily creates its own data behavior from the
 * inherited behaviorContext and forwards arguments to it. It then hands each result back through
 * sendResponse to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.support

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

object SupportInteractor {
    class Contact(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Built lazily on the first call; each Contact instance keeps its own behavior.
         */
        private val behavior by lazy {
            SupportDataBehavior.Contact(behaviorContext)
        }

        /**
         * Only advertiseId, deviceAdid and response are required; every other field defaults to
         * null and is forwarded as null.
         */
        fun postContactReward(
            contactId: String? = null,
            advertiseId: String,
            title: String? = null,
            contents: String? = null,
            state: Int? = null,
            resultMsgType: Int? = null,
            deviceId: String? = null,
            deviceAdid: String,
            phone: String? = null,
            userName: String? = null,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // Arguments are passed by position, so this order must match the behavior's
            // postContactReward parameters. Swapping two String values such as title and contents
            // would still compile but send each in the other's place.
            behavior.postContactReward.invoke(
                contactId,
                advertiseId,
                title,
                contents,
                state,
                resultMsgType,
                deviceId,
                deviceAdid,
                phone,
                userName
            ) {
                sendResponse(it, response)
            }
        }

        /**
         * Forwards to the behavior's retrieveContactRequireMessage, keyed by the advertisement id.
         */
        fun retrieveContactRewardInfo(
            advertiseId: String,
            response: (InteractDataResult<RewardContactRequireMessageData>) -> Unit
        ) {
            behavior.retrieveContactRequireMessage.invoke(advertiseId) {
                sendResponse(it, response)
            }
        }

        fun retrieveContactRewardList(
            response: (InteractDataResult<List<RewardContactRewardData>>) -> Unit
        ) {
            behavior.retrieveContactRewardList.invoke {
                sendResponse(it, response)
            }
        }

    }

    class Notice(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            SupportDataBehavior.Notice(behaviorContext)
        }

        fun retrieveNotice(
            noticeId: String,
            response: (InteractDataResult<NoticeData>) -> Unit
        ) {
            behavior.retrieveNotice.invoke(noticeId) {
                sendResponse(it, response)
            }
        }

        /**
         * Called with no arguments, this sends offset 0 and limit 50. Both values are forwarded
         * unchanged with no range check here, so zero or negative values reach the behavior as
         * given.
         */
        fun retrieveNoticeList(
            offset: Int = 0,
            limit: Int = 50,
            response: (InteractDataResult<List<NoticeData>>) -> Unit
        ) {
            behavior.retrieveNoticeList.invoke(offset, limit) {
                sendResponse(it, response)
            }
        }
    }

    class Popups(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            SupportDataBehavior.Popups(behaviorContext)
        }

        /**
         * Takes no arguments; the popup list comes back through the same sendResponse path as the
         * other classes.
         */
        fun retrievePopups(
            response: (InteractDataResult<List<PopupNoticeData>>) -> Unit
        ) {
            behavior.retrievePopups.invoke {
                sendResponse(it, response)
            }
        }

    }
}
