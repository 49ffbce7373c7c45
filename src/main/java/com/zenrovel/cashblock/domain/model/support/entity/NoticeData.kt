/*
 * One notice with its id, title and text; createDateTime defaults to null.
 */
package com.zenrovel.cashblock.domain.model.support.entity

import org.joda.time.DateTime

data class NoticeData(
    val noticeId: String = "",
    val title: String = "",
    val contents: String = "",
    val createDateTime: DateTime? = null,
)
