/*
 * Flattens groups of pick items into a single row list, in input order with each group's items
 * kept together. makePickList passes items through untouched and sets no category.
 * makePurchaseList rebuilds every item with a cleaned title and puts the group's name only on that
 * group's first row, so the name can serve as a header.
 */
package com.zenrovel.sdk.cashbutton.core.entity.pick

import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.PickEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.PickItemEntity

data class PickGroupEntity(
    val categoryName: String? = null,
    val contentItem: PickItemEntity? = null
) {

    companion object {
        /**
         * Copies every field unchanged except title, which goes through removePickText; only
         * makePurchaseList uses it.
         */
        private fun makeContentItem(entity: PickItemEntity): PickItemEntity {
            return PickItemEntity(
                pickItemID = entity.pickItemID,
                title = removePickText(entity.title),
                imageUrl = entity.imageUrl,
                amount = entity.amount,
                promotionAmount = entity.promotionAmount,
                brandName = entity.brandName,
                nickname = entity.nickname,
                entryCount = entity.entryCount,
                winDateTime = entity.winDateTime,
                absolute = entity.absolute,
                extendedData = entity.extendedData
            )
        }

        /**
         * Example: "Coffee 100% Gift" becomes "Coffee  Gift" once the marker is gone, the double
         * space then collapses to "Coffee Gift", and trim drops any leading or trailing space.
         */
        private fun removePickText(orgText: String): String = orgText.replace("100%", "")
            .replace("뽑기", "")
            .replace("당첨", "")
            .replace("  ", " ")
            .trim()

        fun makePickList(picks: List<PickEntity>): ArrayList<PickGroupEntity> {
            val rows = arrayListOf<PickGroupEntity>()
            picks.forEach { pickEntity ->
                pickEntity.items.forEach { pickItemEntity ->
                    rows.add(PickGroupEntity(contentItem = pickItemEntity))
                }
            }
            return rows
        }

        fun makePurchaseList(picks: List<PickEntity>): ArrayList<PickGroupEntity> {
            val rows = arrayListOf<PickGroupEntity>()
            picks.forEach { pickEntity ->
                val categoryName = pickEntity.name
                // The flag resets for each group, so a group with a non-empty name labels exactly
                // its first item, and a group with an empty name labels none of its items.
                var appended = false
                pickEntity.items.forEach { pickItemEntity ->
                    if ((appended == false) && (categoryName.isNotEmpty())) {
                        rows.add(PickGroupEntity(categoryName, makeContentItem(pickItemEntity)))
                        appended = true
                    } else {
                        rows.add(PickGroupEntity(contentItem = makeContentItem(pickItemEntity)))
                    }
                }
            }
            return rows
        }
    }
}
