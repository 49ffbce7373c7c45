/*
 * A lambda that builds the reward banner setting log text from the object's JSON form.
 */
package com.zenrovel.sdk.cashbutton.core

import org.json.JSONObject

internal class RewardBannerSettingLog(private val obj: JSONObject) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#RewardCpc -> updateRewardBannerSetting # ${obj} #"
    }
}
