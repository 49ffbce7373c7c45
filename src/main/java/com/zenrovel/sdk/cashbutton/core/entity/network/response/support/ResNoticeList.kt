/*
 * Builds noticeItems from the notices array, one entry per notice with its read count, pinned flag
 * and two times, then moves the pinned notices to the front.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support

import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item.NoticeItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONObject

/**
 * Notices shown at the top come first, each group newest first as the server lists them.
 */
internal class ResNoticeList : EnvelopeSuccess() {

    /**
     * Empty until makeBody runs. A missing notices array leaves it empty.
     */
    val noticeItems = mutableListOf<NoticeItemEntity>()

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("notices")?.until { item ->
            noticeItems.add(
                NoticeItemEntity(
                    noticeID = item.toStringValue("noticeID"),
                    subject = item.toStringValue("subject"),
                    readCount = item.toIntValue("readCount"),
                    displayTop = item.toBooleanValue("displayTop"),
                    noticeDateTime = item.toDateTimeValue("noticeDateTime"),
                    lastUpdateDateTime = item.toDateTimeValue("lastUpdateDateTime"),
                )
            )
        }
        // Booleans sort false before true, so sorting descending puts displayTop first. The sort
        // is stable, so order within each group is kept: A, pinned B, C, pinned D becomes B, D, A,
        // C.
        noticeItems.sortByDescending { it.displayTop }
    }
}
