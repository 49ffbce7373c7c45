/*
 * Immutable value holder for one notice in a support response.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item

import org.joda.time.DateTime

/**
 * Both timestamps are nullable, so callers must handle missing dates.
 */
data class NoticeItemEntity(
    val noticeID: String,
    val subject: String,
    val readCount: Int,
    val displayTop: Boolean,
    val noticeDateTime: DateTime?,
    val lastUpdateDateTime: DateTime?
)
