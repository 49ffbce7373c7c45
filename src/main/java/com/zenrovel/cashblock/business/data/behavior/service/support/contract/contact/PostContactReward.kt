/*
 * Sends a contact-reward submission as a POST to support/contact/reward and reports the outcome
 * through a callback. invoke copies its arguments into a string-keyed map and passes it as the
 * body to a BehaviorExecutor. The executor is built from the shared BehaviorContext with bearer
 * token type, and its success or failure is turned into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PostContactReward(private val behaviorContext: BehaviorContext) {

    /**
     * Only advertiseId, deviceAdid and response are required; every other argument defaults to
     * null, which leaves its key out of the map.
     */
    operator fun invoke(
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
        response: ((behaviorResult: BehaviorResult<Unit>) -> Unit),
    ) {
        // optional fields are sent whenever they are non-null
        val parameters = hashMapOf<String, Any>().apply {
            put(key = "advertiseID", value = advertiseId)
            put(key = "deviceADID", value = deviceAdid)
            // isNotEmpty() gives a non-null Boolean for any non-null string, and run executes on
            // false as well, so an empty string is still put; only null drops the key. For
            // example, phone = "" and state = 0 plus the two required ids give four keys.
            contactId?.isNotEmpty()?.run {
                put(key = "contactID", value = contactId)
            }
            title?.isNotEmpty()?.run {
                put(key = "title", value = title)
            }
            contents?.isNotEmpty()?.run {
                put(key = "contents", value = contents)
            }
            state?.run {
                put(key = "state", value = state)
            }
            resultMsgType?.run {
                put(key = "resultMsgType", value = resultMsgType)
            }
            deviceId?.isNotEmpty()?.run {
                put(key = "deviceID", value = deviceId)
            }
            phone?.isNotEmpty()?.run {
                put(key = "phone", value = phone)
            }
            userName?.run {
                put(key = "userName", value = userName)
            }
        }
        // Accept version 1.1.0 here differs from the 1.0.0 used by the other contact calls.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "support/contact/reward",
            acceptVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = parameters,
            responseClass = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // On success the callback gets Unit, so callers learn only that the request
                // succeeded, not any returned data.
                override fun onSuccess(success: ResVoid) {
                    success.result
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
