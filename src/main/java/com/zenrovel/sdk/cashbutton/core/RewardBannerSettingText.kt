/*
 * Builds text for a reward banner setting update, but only when invoked. It embeds the
 * JSONObject's string form.
 */
package com.zenrovel.sdk.cashbutton.core

import org.json.JSONObject

internal class RewardBannerSettingText(private val success: JSONObject) : () -> String {

    override fun invoke(): String {
        return "AppDataStore#RewardCpc -> updateRewardBannerSetting : $success"
    }

}
