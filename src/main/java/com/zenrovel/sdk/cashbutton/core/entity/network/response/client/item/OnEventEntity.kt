/*
 * Holds one event name with its optional JSON payload object.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.client.item

import org.json.JSONObject

internal data class OnEventEntity(
    val event: String,
    val data: JSONObject? = null
)
