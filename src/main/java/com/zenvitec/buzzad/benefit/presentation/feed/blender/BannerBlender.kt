/*
 * Returns a new list with FeedDynamicBanner markers inserted: the first after the item at
 * bannerFirstPosition - 1, then one after every feedListItemCount items. Any argument that is out
 * of range returns the input list unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class BannerBlender {

    fun invoke(
        adList: List<FeedListItem>,
        bannerFirstPosition: Int,
        feedListItemCount: Int,
    ): List<FeedListItem> {
        // A count of zero would otherwise divide by zero in the modulo below.
        if (feedListItemCount == 0) {
            return adList
        }

        if (bannerFirstPosition < 0) {
            return adList
        }

        if (bannerFirstPosition > adList.size) {
            return adList
        }

        if (feedListItemCount > adList.size) {
            return adList
        }

        val result: MutableList<FeedListItem> = mutableListOf()
        var content = 0

        adList.forEachIndexed { index, ad ->
            result.add(ad)

            // Example: 5 items, first position 2, count 2 give a0, a1, B, a2, a3, B, a4.
            if (index >= bannerFirstPosition - 1) {
                if (content % feedListItemCount == 0) {
                    result.add(FeedListItem.FeedDynamicBanner)
                }

                content++
            }
        }

        return result
    }
}
