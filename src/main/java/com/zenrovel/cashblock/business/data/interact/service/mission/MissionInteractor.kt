/*
 * Wraps MissionDataBehavior.Mission so callers can post a mission action result or fetch a
 * mission. Both methods follow the same path: they call the behavior with the mission id and a
 * bound local forwarder, and the forwarder hands the BehaviorResult plus the caller's callback to
 * the inherited sendResponse. The behavior is constructed lazily and shared across calls on one
 * instance.
 */
package com.zenrovel.cashblock.business.data.interact.service.mission

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

object MissionInteractor {

    class Mission(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Unlike the other interactors, this one passes behaviorContext under the parameter name
         * behaviorContext. It is built on the first postAction or retrieveMission call.
         */
        private val behavior by lazy { MissionDataBehavior.Mission(behaviorContext = behaviorContext) }

        /*---------------------------------------------------------------------------------------------
        * post action result
        *--------------------------------------------------------------------------------------------*/
        fun postAction(missionId: String, actionResult: Int, response: (InteractDataResult<MissionData>) -> Unit) {
            fun forwardMissionPostResponse(result: BehaviorResult<MissionData>) {
                this@Mission.sendResponse(result, response)
            }

            // missionId and actionResult go to the behavior as given. Both operations reply with
            // MissionData through the same kind of forwarder.
            this.behavior.postAction.invoke(missionId, actionResult, ::forwardMissionPostResponse)
        }

        /*---------------------------------------------------------------------------------------------
        * retrieve mission data
        *--------------------------------------------------------------------------------------------*/
        fun retrieveMission(missionId: String, response: (InteractDataResult<MissionData>) -> Unit) {
            fun forwardMissionRetrieveResponse(result: BehaviorResult<MissionData>) {
                this@Mission.sendResponse(result, response)
            }

            // Fetching uses the behavior's retrieveUser with the mission id. The result is still
            // typed as MissionData.
            this.behavior.retrieveUser.invoke(missionId, ::forwardMissionRetrieveResponse)
        }
    }
}
