/*
 * Mutable list-row model for the offer wall. Every field has a default, so an instance can be
 * built with no arguments and then filled in field by field.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item

import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallJourneyType
import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallSectionType

/**
 * The first block of fields holds offer data. The second places the row in a sectioned list, and
 * viewType picks one of the VIEW_TYPE constants below.
 */
internal data class OfferWallItemEntity(
    var advertiseID: String = "",
    var sectionName: String = "",
    var productID: String = "",
    var badgeIconUrl: String = "",
    var title: String = "",
    var displayTitle: String = "",
    var iconUrl: String = "",
    var state: Int = 0,
    var userGuide: String = "",
    var actionName: String = "",
    var reward: Int = 0,
    var packageName: String = "",
    var journeyState: OfferWallJourneyType = OfferWallJourneyType.NONE,
    var actionBGColor: String = "",
    var additionalDescription: String = "",

    var sectionID: String = "",
    var viewType: Int = VIEW_TYPE_ITEM,
    var sectionCode: OfferWallSectionType = OfferWallSectionType.INPROGRESS,
    var sectionPos: Int = 0,
    var categoryPos: Int = 0,
    var sectionOfferwallCount: Int = 0,

    var isLast: Boolean = false
) {
    /**
     * These are the allowed viewType values, numbered 0 to 3; new rows default to VIEW_TYPE_ITEM.
     */
    companion object {
        internal const val VIEW_TYPE_ITEM: Int = 0
        internal const val VIEW_TYPE_CATEGORY: Int = 1
        internal const val VIEW_TYPE_CATEGORY_ITEM: Int = 2
        internal const val VIEW_TYPE_SECTION: Int = 3
    }
}
