/*
 * Immutable value holder for one popup in a support response.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item

import com.zenrovel.sdk.cashbutton.core.entity.base.PopupNoticeType

/**
 * Every field is non-null, unlike the notice entity's timestamps.
 */
data class PopupItemEntity(
    val popupID: String,
    val title: String,
    val imageUrl: String,
    val landing: String,
    val landingDetail: String,
    val displayType: PopupNoticeType
)
