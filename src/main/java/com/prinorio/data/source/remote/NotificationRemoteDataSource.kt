/*
 * Declares the notification calls: a new-notification count, a receipt confirmation for one seq,
 * and a history query that takes page and refresh as strings.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.NewNotificationCountResponse
import com.prinorio.network.respone.NotificationHistoryResponse
import com.prinorio.network.respone.ReceiveConfirmationResponse
import io.reactivex.Single

interface NotificationRemoteDataSource {

    fun getNewNotificationCount(): Single<NewNotificationCountResponse>

    //  알림내역 수신 확인 처리
    fun receiveConfirmationNewNotification(seq: String): Single<ReceiveConfirmationResponse>

    //  알림내역 조회
    fun getNotificationHistory(
        page: String,
        refresh: String
    ): Single<NotificationHistoryResponse>
}
