/*
 * Describes one offer-wall tab; every field has a default: empty text, zero order, MIX list type,
 * no sections.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item

import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallListType

data class OfferWallTabEntity(
    val tabID: String = "",
    val tabName: String = "",
    val listType: OfferWallListType = OfferWallListType.MIX,
    val sortOrder: Int = 0,
    val sectionList: List<String> = emptyList()
)
