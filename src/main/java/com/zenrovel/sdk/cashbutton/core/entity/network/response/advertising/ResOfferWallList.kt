/*
 * Parses the offer wall answer into a map of section names and a flat list of items, then builds
 * one tab's display list from them. makeBody must run first, because makeOfferwallList and
 * changeSection read only the state it fills. The display list reuses the same item objects as the
 * flat list. So the position fields written by makeOfferwallList, and the journey state set by
 * changeSection, show up in both.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallJourneyType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallTabEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONObject

internal class ResOfferWallList : EnvelopeSuccess() {

    /**
     * Section ID to name, in response order.
     */
    private val sections = linkedMapOf<String, String>()
    /**
     * Every ad of every section, in response order, each tagged with its sectionID.
     */
    private val items = mutableListOf<OfferWallItemEntity>()

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("sections")?.until { section ->
            val sectionID = section.toStringValue("sectionID")
            // If a section ID repeats, the map keeps the last name given, but items already built
            // keep the name read with them.
            sections[sectionID] = section.toStringValue("sectionName")
            // Items read the name stored just above, so each item carries the name of its own
            // section block.
            section.toJSONArrayValue("offerwalls")?.until { item ->
                items.add(
                    OfferWallItemEntity(
                        advertiseID = item.toStringValue("advertiseID"),
                        sectionName = sections[sectionID] ?: "",
                        productID = item.toStringValue("productID"),
                        badgeIconUrl = item.toStringValue("badgeIconUrl"),
                        title = item.toStringValue("title"),
                        displayTitle = item.toStringValue("displayTitle"),
                        iconUrl = item.toStringValue("iconUrl"),
                        state = item.toIntValue("state"),
                        userGuide = item.toStringValue("userGuide"),
                        actionName = item.toStringValue("actionName"),
                        reward = item.toIntValue("reward"),
                        packageName = item.toStringValue("packageName"),
                        actionBGColor = item.toStringValue("actionBGColor"),
                        additionalDescription = item.toStringValue("additionalDescription"),
                        sectionID = sectionID
                    )
                )
            }
        }
    }

    /**
     * The tab's sections in its own order, each led by a section row; empty sections are left
     * out.
     */
    fun makeOfferwallList(tab: OfferWallTabEntity): List<OfferWallItemEntity> {
        // Built fresh on each call, so the same items can be laid out again for another tab.
        val list = mutableListOf<OfferWallItemEntity>()
        // sectionPos is the index in the tab's sectionList and counts empty or unknown sections
        // too. For example, sections [a, b, c] with b empty give section rows for a at 0 and c at
        // 2.
        tab.sectionList.forEachIndexed { sectionPos, sectionID ->
            val sectionItems = items.filter { it.sectionID == sectionID }
            if (sectionItems.isNotEmpty()) {
                list.add(
                    OfferWallItemEntity(
                        sectionID = sectionID,
                        sectionName = sections[sectionID] ?: "",
                        viewType = OfferWallItemEntity.VIEW_TYPE_SECTION,
                        sectionPos = sectionPos,
                        sectionOfferwallCount = sectionItems.size
                    )
                )
                // Each item takes its section's position and size, and only the final one gets
                // isLast true. In a section of 3, isLast is true at index 2 and false at 0 and 1.
                sectionItems.forEachIndexed { index, item ->
                    item.sectionPos = sectionPos
                    item.sectionOfferwallCount = sectionItems.size
                    item.isLast = index == sectionItems.lastIndex
                    list.add(item)
                }
            }
        }
        return list
    }

    fun changeSection(item: OfferWallItemEntity, journeyType: OfferWallJourneyType) {
        // Sets the state on the stored item with the same advertiseID and also on the passed item,
        // which may be a different object. If nothing matches, the stored list is left untouched.
        items.firstOrNull { it.advertiseID == item.advertiseID }?.journeyState = journeyType
        item.journeyState = journeyType
    }
}
