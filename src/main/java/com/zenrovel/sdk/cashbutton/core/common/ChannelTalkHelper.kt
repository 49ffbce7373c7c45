package com.zenrovel.sdk.cashbutton.core.common

import android.app.Activity
import android.app.Application
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.channeltalk.ChannelTalkWebViewActivity

/**
 * The support chat: its plugin key comes from the manifest, and it opens in the chat web view.
 */
internal object ChannelTalkHelper {

    fun init(application: Application) {
        AppConstants.Setting.ChannelTalk.pluginKey = PlatformExtension.metaValueString(application, "zenrovel_channel_talk", "")
        LogTracer.i { "ChannelTalkHelper -> init { hasPluginKey: ${AppConstants.Setting.ChannelTalk.pluginKey.isNotEmpty()} }" }
    }

    fun open(activity: Activity) {
        ChannelTalkWebViewActivity.start(activity)
    }
}
