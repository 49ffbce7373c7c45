/*
 * Wraps AppDataBehavior in two interactors. Settings asks the behavior for setting data and relays
 * its BehaviorResult through the inherited sendResponse to the caller's callback. App forwards
 * event logs and gets no reply. Each creates its behavior lazily from behaviorContext.
 */
package com.zenrovel.cashblock.business.data.interact.service.app

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.app.entity.SettingData

object AppInteractor {

    class Settings(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * The behavior is built on the first retrieveSettings call, not when Settings is
         * constructed, and that instance is reused by later calls.
         */
        private val behavior by lazy { AppDataBehavior.Settings(context = behaviorContext) }

        /*---------------------------------------------------------------------------------------------
        * retrieve setting data
        *--------------------------------------------------------------------------------------------*/
        fun retrieveSettings(
            keys: List<String>? = null,
            response: (InteractDataResult<SettingData>) -> Unit
        ) {
            // This is a local function so that a bound reference to it can capture response.
            // this@Settings selects the interactor whose sendResponse is used.
            fun forwardSettingsResponse(result: BehaviorResult<SettingData>) {
                this@Settings.sendResponse(result, response)
            }

            // keys is passed through unchanged, including the null default. The caller hears back
            // only when the behavior invokes the callback.
            this.behavior.retrieveSetting.invoke(keys, ::forwardSettingsResponse)
        }
    }

    class App(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy { AppDataBehavior.App(context = behaviorContext) }

        /*---------------------------------------------------------------------------------------------
        * event logging
        *--------------------------------------------------------------------------------------------*/
        fun postEventLog(eventKey: String, payload: HashMap<String, Any?>? = null) {
            // There is no callback here, so nothing is returned to the caller. A null payload is
            // forwarded as is.
            this.behavior.postEventLog(eventKey, payload)
        }
    }

}
