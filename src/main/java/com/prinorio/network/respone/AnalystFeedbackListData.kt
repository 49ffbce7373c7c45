/*
 * Holds feedback questions, which Gson reads from the JSON key "list".
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class AnalystFeedbackListData(
    @SerializedName("list") val questions: List<AnalystFeedbackQuestion>?
)
