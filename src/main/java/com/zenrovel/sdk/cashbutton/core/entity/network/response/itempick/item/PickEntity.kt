/*
 * Holds one pick group built by ResPickItems.makeBody. name is the only var, so it alone can
 * change after construction.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item

import com.zenrovel.sdk.cashbutton.core.entity.base.PickItemListStateType
import com.zenrovel.sdk.cashbutton.core.entity.base.PickItemListType

data class PickEntity(
    val appID: String,
    val categoryID: String,
    val state: PickItemListStateType,
    var name: String,
    val imageUrl: String,
    val type: PickItemListType,
    val items: List<PickItemEntity>
)
