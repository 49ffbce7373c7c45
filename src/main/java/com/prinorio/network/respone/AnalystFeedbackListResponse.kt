/*
 * Subclass of BaseResponse whose feedback data may be null.
 */
package com.prinorio.network.respone

data class AnalystFeedbackListResponse(
    val data: AnalystFeedbackListData?
) : BaseResponse()
