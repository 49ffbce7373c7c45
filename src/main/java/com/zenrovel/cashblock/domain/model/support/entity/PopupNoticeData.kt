/*
 * One popup notice with its image and landing link; displayType defaults to ONETIME.
 */
package com.zenrovel.cashblock.domain.model.support.entity

data class PopupNoticeData(
    val popupId: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val landingUrl: String = "",
    val displayType: PopupDisplayType = PopupDisplayType.ONETIME,
)
