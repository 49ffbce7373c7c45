/*
 * Holds four flags, each false by default, saying which new-item icons to show.
 */
package com.prinorio.domain

data class NewNotification (
    val isShowPrizeNewIcon : Boolean = false,
    val isShowFriendReceiveNewIcon : Boolean = false,
    val isShowFriendRequestNewIcon : Boolean = false,
    val isShowMessageNewIcon : Boolean = false,
)
