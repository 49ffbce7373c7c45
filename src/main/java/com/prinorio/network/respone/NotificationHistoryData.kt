/*
 * Holds history entries alongside total_count and is_more, both as nullable strings.
 */
package com.prinorio.network.respone

import java.util.ArrayList

data class NotificationHistoryData(
    val list: ArrayList<HistoryModel>,
    val total_count : String?,
    val is_more : String?
)
