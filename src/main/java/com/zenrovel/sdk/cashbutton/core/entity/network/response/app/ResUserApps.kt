/*
 * Turns a response body that holds a JSON array into a list of linked-app entries, one per
 * element.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.app

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.UserAppItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension

import org.json.JSONArray

class ResUserApps : EnvelopeSuccess() {
    /**
     * Never cleared, so repeated makeBody calls append to the earlier results.
     */
    val linkAppItems = mutableListOf<UserAppItemEntity>()
    override fun makeBody(responseValue: String) {
        // The whole body must be an array; a JSON object or malformed text makes the JSONArray
        // constructor throw.
        JSONExtension.until(JSONArray(responseValue)) { item ->
            linkAppItems.add(
                UserAppItemEntity(
                    appID = JSONExtension.toStringValue(item, "appID"),
                    appName = JSONExtension.toStringValue(item, "appName"),
                    appSecret = JSONExtension.toStringValue(item, "appSecret"),
                    authCode = JSONExtension.toStringValue(item, "authCode")
                )
            )
        }
    }
}
