/*
 * Parses a body whose responseValue object is one notice; the field mapping lives in notice, so
 * ResNoticeList maps list items the same way.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResNotice : BehaviorFactory() {
    var result = NoticeData()
        private set

    override fun mapper(responseValue: String) {
        // getJSONObject throws JSONException when responseValue is missing or not an object,
        // leaving result at its default.
        result = notice(JSONObject(responseValue).getJSONObject("responseValue"))
    }

    companion object {
        fun notice(json: JSONObject) = NoticeData(
            noticeId = json.toStringValue("noticeID"),
            title = json.toStringValue("title"),
            contents = json.toStringValue("contents"),
            createDateTime = json.toDateTimeValue("createDateTime")
        )
    }
}
