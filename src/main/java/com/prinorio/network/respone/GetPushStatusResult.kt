/*
 * Holds one device's push notification settings as returned by the server, with every flag carried
 * as a string rather than a Boolean. Each accessor method reads exactly one of those string fields
 * and reports it as on only when the text equals "TRUE", ignoring case. Callers are expected to
 * use these methods instead of comparing the raw strings themselves.
 */
package com.prinorio.network.respone

data class GetPushStatusResult(
    val device_id: String,
    val device_token: String,
    val nation_code: String,
    val regdate: String,
    val update: String,
    val user_key: String,
    val version: String,
    val enabled: String,
    val enablenotice: String,
    val enableproto: String,
    val enablematchpreview: String,
    val enablematoto: String,
    val enablewchannel: String,
    val enabletwok: String,
    val enablerate: String,
    val enableprize: String,
    val enablerecommend: String,
    val enablepick_betting: String,
    val enablechat: String,
) {

    /**
     * Any casing of "true" counts as on, while any other text, such as "1" or "Y", counts as off.
     */
    fun isGamePushOn(): Boolean = enabled.equals("TRUE", ignoreCase = true)

    fun isNoticePushOn(): Boolean = enablenotice.equals("TRUE", ignoreCase = true)

    fun isProtoPushOn(): Boolean = enableproto.equals("TRUE", ignoreCase = true)

    fun isMatchPreviewPushOn(): Boolean = enablematchpreview.equals("TRUE", ignoreCase = true)

    fun isWchannelPushEnabled(): Boolean = enablewchannel.equals("TRUE", ignoreCase = true)

    /**
     * The method is named for video content, but it reads the enabletwok field.
     */
    fun isVideoContentPushEnabled(): Boolean = enabletwok.equals("TRUE", ignoreCase = true)

    fun isOddsRegistrationPushEnabled(): Boolean = enablerate.equals("TRUE", ignoreCase = true)

    fun isNotificationBoxPushEnabled(): Boolean = enableprize.equals("TRUE", ignoreCase = true)

    fun isAiPushEnabled(): Boolean = enablerecommend.equals("TRUE", ignoreCase = true)

    fun isPickSharingPushEnabled(): Boolean = enablepick_betting.equals("TRUE", ignoreCase = true)

    fun isChatPushEnabled(): Boolean = enablechat.equals("TRUE", ignoreCase = true)
}
