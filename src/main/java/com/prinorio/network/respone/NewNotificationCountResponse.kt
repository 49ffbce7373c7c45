/*
 * Wraps the notification flags in the shared base response; data may be absent.
 */
package com.prinorio.network.respone

data class NewNotificationCountResponse(
    val data: NewNotificationCountData?
): BaseResponse()
