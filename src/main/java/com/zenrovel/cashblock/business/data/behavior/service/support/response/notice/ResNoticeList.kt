/*
 * Builds the notice list from the responseValue array, converting each element with
 * ResNotice.notice; results are appended, and a missing array throws JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResNoticeList : BehaviorFactory() {
    val result = mutableListOf<NoticeData>()

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).getJSONArray("responseValue").until { result.add(ResNotice.notice(it)) }
    }
}
