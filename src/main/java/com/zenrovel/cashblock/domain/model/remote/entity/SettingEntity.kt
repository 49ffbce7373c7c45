/*
 * Pairs an update timestamp with an optional JSON settings object; a default instance holds zero
 * and null.
 */
package com.zenrovel.cashblock.domain.model.remote.entity

import org.json.JSONObject

public data class SettingEntity(
    val updateDateTime: Long = 0,
    val settings: JSONObject? = null
) {
    companion object {
        fun of(updateDateTime: Long, settings: JSONObject?): SettingEntity = SettingEntity(updateDateTime, settings)
    }
}
