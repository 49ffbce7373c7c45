/*
 * Maps the count response to the domain notification model, applying the same flag rules as
 * NewNotificationCountData while tolerating missing data.
 */
@file:JvmName("NewNotificationCountResponseKt")

package com.prinorio.network.respone

import com.prinorio.domain.NewNotification

fun NewNotificationCountResponse.asDomainModel(): NewNotification {

    // Null data makes every flag false; a prize count of 3 shows the icon.
    val isShowPrzeNewIcon = (data?.prize_cnt ?: 0) > 0
    val isShowFriendReceiveNewIcon : Boolean = data?.friend_rec == "y"
    val isShowFriendRequestNewIcon :Boolean= data?.friend_req == "y"
    val isShowMessageNewIcon :Boolean= data?.n_msg == "y"

    return NewNotification(
        isShowPrizeNewIcon = isShowPrzeNewIcon,
        isShowFriendReceiveNewIcon = isShowFriendReceiveNewIcon,
        isShowFriendRequestNewIcon = isShowFriendRequestNewIcon,
        isShowMessageNewIcon = isShowMessageNewIcon,
    )
}
