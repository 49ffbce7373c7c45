/*
 * Groups contract objects by area; each holder builds a contract on first access from the
 * BehaviorContext it was given and reuses that instance afterwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.PostEventLog
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.RetrieveSetting

object AppDataBehavior {

    class Settings(private val context: BehaviorContext) {
        val retrieveSetting by lazy { RetrieveSetting(context) }
    }

    class App(private val context: BehaviorContext) {
        val postEventLog by lazy { PostEventLog(context) }
    }
}
