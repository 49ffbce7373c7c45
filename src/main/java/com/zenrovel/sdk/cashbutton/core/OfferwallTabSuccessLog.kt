/*
 * A lambda that builds the offer-wall tab success log text from the response's rawValue, on every
 * call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferwallTab

internal class OfferwallTabSuccessLog(private val tab: ResOfferwallTab) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#OfferwallTab -> synchronization -> getOfferwallTabs -> onSuccess -> ${tab.rawValue}"
    }
}
