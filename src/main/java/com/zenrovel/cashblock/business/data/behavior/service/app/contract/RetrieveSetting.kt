/*
 * Fetches the app's settings with a GET to app/settings and hands back the SettingData built by
 * ResSetting, or the executor's failure, through one BehaviorResult callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.response.ResSetting
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class RetrieveSetting(private val behaviorContext: BehaviorContext) {
    /**
     * Asks for the app's block settings; keys narrows them to the named sections.
     */
    operator fun invoke(keys: List<String>?, response: (BehaviorResult<SettingData>) -> Unit) {
        // Uses BlockTokenType.BASIC, unlike the bearer calls elsewhere in this package.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "app/settings",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf<String, Any>("appID" to behaviorContext.appId).apply {
                // Keys are joined with commas, so [a, b] sends keys=a,b; a null or empty list
                // leaves only appID, the same app id given to the executor.
                if (!keys.isNullOrEmpty()) put("keys", keys.joinToString(","))
            },
            responseClass = ResSetting::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResSetting> {
                // The mapped SettingData is passed on as it is.
                override fun onSuccess(success: ResSetting) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // The executor's Failure is wrapped unchanged.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
