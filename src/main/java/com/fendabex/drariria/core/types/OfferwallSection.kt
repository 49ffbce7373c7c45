/*
 * Lists the kinds of rows an offerwall list can hold: loading and empty placeholders, a tab
 * header, titled carousel and curation groups, single campaigns and an empty view with an error
 * flag. Because the class is sealed, a when over it can be exhaustive.
 */
package com.fendabex.drariria.core.types

import androidx.annotation.DrawableRes
import com.fendabex.drariria.core.model.offerwallv2.response.CampaignItem

internal sealed class OfferwallSection {
    object LoadingSection : OfferwallSection()

    data class TabHeader(
        val tabList: List<Any>
    ) : OfferwallSection()

    data class TopCarousel(
        val title: String,
        val itemList: List<CampaignItem>
    ) : OfferwallSection()

    data class Curation(
        val title: String,
        val itemList: List<CampaignItem>
    ) : OfferwallSection()

    data class Campaign(
        val item: CampaignItem,
    ) : OfferwallSection()

    object EmptyStateSection : OfferwallSection()

    data class EmptyView(
        @DrawableRes val imgRes: Int,
        val error: Boolean,
        val subtitle: String
    ) : OfferwallSection()
}
