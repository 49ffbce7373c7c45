/*
 * Holds a settings JSON object with its update timestamp; both default to empty values.
 */
package com.zenrovel.cashblock.domain.model.app.entity

import org.json.JSONObject

data class SettingData(val updateDateTime: Long = 0, val settings: JSONObject? = null) {

}
