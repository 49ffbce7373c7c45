/*
 * Wraps notification history in the shared base response; data is declared non-nullable.
 */
package com.prinorio.network.respone

data class NotificationHistoryResponse(
    val data: NotificationHistoryData
) : BaseResponse()
