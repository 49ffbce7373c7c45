/*
 * Holds the four string fields read for each linked app.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item

data class UserAppItemEntity(
    val appID: String,
    val appName: String,
    val appSecret: String,
    val authCode: String,
)
