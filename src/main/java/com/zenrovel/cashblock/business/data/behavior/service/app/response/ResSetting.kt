/*
 * Parses the body as a JSON object into SettingData: a missing updateDateTime reads as 0 and a
 * missing or non-object settings as null; a non-object body throws JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import org.json.JSONObject

internal class ResSetting : BehaviorFactory() {
    var result: SettingData = SettingData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        result = SettingData(updateDateTime = json.optLong("updateDateTime"), settings = json.optJSONObject("settings"))
    }
}
