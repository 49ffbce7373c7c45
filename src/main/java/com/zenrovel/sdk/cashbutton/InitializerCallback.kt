/*
 * Continues SDK setup once initialization reports its result, and does nothing when the result is
 * false. On success it saves the app ID and secret from ZenrovelSDK, initializes the ChannelTalk
 * and cash-screen helpers, then passes AppStartSynchronizationAction, which holds the Application,
 * to AppDataStore.appStartSynchronization.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Application

import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.ChannelTalkHelper
import com.zenrovel.sdk.cashbutton.core.common.cashscreen.CashScreenHelper
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class InitializerCallback(private val application: Application) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            PrefRepository.App.updateAppData(ZenrovelSDK.appID, ZenrovelSDK.appSecret)
            ChannelTalkHelper.init(application)
            CashScreenHelper.initialize()
            AppDataStore.appStartSynchronization(AppStartSynchronizationAction(application))
        }
    }
}
