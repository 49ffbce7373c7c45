/*
 * Sends a mission action to the server and returns the parsed mission to the caller. invoke builds
 * a BehaviorExecutor for a POST to "mission/action" using a bearer token and the context's app id
 * and verifier. The response is parsed into ResMission, and either its result or the failure is
 * passed to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal class PostAction(private val behaviorContext: BehaviorContext) {
    /**
     * Because this is an operator, the object is called like a function, for example
     * postAction("m1", 3) { ... }. Each call builds and executes a new executor.
     */
    operator fun invoke(missionId: String, actionValue: Int, response: (result: BehaviorResult<MissionData>) -> Unit) {
        // The body sends missionId under the key "missionID" and actionValue as an Int under
        // "actionValue".
        BehaviorExecutor<ResMission>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "mission/action",
            acceptVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = hashMapOf("missionID" to missionId, "actionValue" to actionValue),
            responseClass = ResMission::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResMission> {
                // Only success.result reaches the caller, wrapped by BehaviorResult.postSuccess,
                // so the caller gets MissionData instead of the ResMission object.
                override fun onSuccess(success: ResMission) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                // The executor's Failure is passed to BehaviorResult.postFailure and then to the
                // same callback.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
