/*
 * Parses a publisher response into a PublisherData. The response JSON holds a second JSON document
 * as a string under responseValue, and the mapped result is exposed as read-only.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.respose

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResPublisher : BehaviorFactory() {
    /**
     * Holds an empty PublisherData until mapper runs; only mapper can replace it.
     */
    var result: PublisherData = PublisherData(); private set

    override fun mapper(json: String) {
        // The payload is a JSON string, so it is read as a string and then parsed a second time;
        // getString throws if responseValue is absent.
        val content = JSONObject(json).getString("responseValue")
        val obj = JSONObject(content)
        this.result = PublisherData(
            code = obj.toIntValue("code", -1),
            appId = obj.toStringValue("appID", ""),
            appSecret = obj.toStringValue("appSecret", ""),
            retryHours = obj.toIntValue("retryHours", 0),
        )
    }
}
