/*
 * Exposes reward box operations as callback methods on a class built from a Context and block
 * config: opening a box for a user, loading one box, and loading a list of boxes. Each call passes
 * its arguments to a lazily created data behavior. Whatever that behavior hands back goes through
 * the inherited sendResponse before it reaches the caller's typed callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardbox

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

object RewardBoxInteractor {
    class RewardBox(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Built on first use, so constructing the interactor does no behavior setup; it reads
         * behaviorContext from the parent contract.
         */
        private val behavior by lazy {
            RewardBoxDataBehavior.RewardBox(behaviorContext)
        }

        fun postOpen(userId: String, boxId: String, response: (InteractDataResult<RewardBoxReward>) -> Unit) {
            behavior.postOpen.invoke(userId, boxId) {
                sendResponse(it, response)
            }
        }

        fun retrieveBox(boxId: String, response: (InteractDataResult<RewardBoxViewData>) -> Unit) {
            behavior.retrieveBox.invoke(boxId) {
                sendResponse(it, response)
            }
        }

        /**
         * With the default, a null list is passed to the behavior unchanged.
         */
        fun retrieveBoxList(
            list: List<String>? = null,
            response: (InteractDataResult<List<RewardBoxListData>>) -> Unit
        ) {
            behavior.retrieveBoxList.invoke(list) {
                sendResponse(it, response)
            }
        }
    }
}
