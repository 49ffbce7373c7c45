/*
 * Requests mission data for one mission id with a GET to "mission/user". It uses the same bearer
 * token, accept version and callback wiring as the action call, and maps the parsed ResMission
 * result to MissionData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal class RetrieveUser(private val behaviorContext: BehaviorContext) {
    /**
     * No action value is taken here; the only argument sent is missionId under the key
     * "missionID".
     */
    operator fun invoke(missionId: String, response: (result: BehaviorResult<MissionData>) -> Unit) {
        BehaviorExecutor<ResMission>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "mission/user",
            acceptVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf("missionID" to missionId),
            responseClass = ResMission::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResMission> {
                // Passes success.result through BehaviorResult.postSuccess, so callers receive
                // MissionData instead of the ResMission wrapper.
                override fun onSuccess(success: ResMission) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                // The executor's Failure is passed through BehaviorResult.postFailure to the same
                // callback that handles success.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
