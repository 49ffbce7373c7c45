/*
 * Maps one reward box view JSON object into RewardBoxViewData: text and counters from the top
 * level, four ad set objects each replaced by a default instance when absent, and a list of box
 * images. Fallbacks differ by field, so touchCount reads 10, popup adTiming 7, and adUse true for
 * open, close and popup when the key is missing.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetBottomBanner
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetClose
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetOpen
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetPopup
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageLocateType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

/**
 * A missing ad set keeps its defaults; an image of an unknown place is skipped.
 */
internal class ResRewardBoxView : BehaviorFactory() {
    /**
     * Starts as RewardBoxViewData.of() and is replaced only once mapper gets through, so a parse
     * failure leaves the earlier value in place.
     */
    var result = RewardBoxViewData.of()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // optJSONObject gives null when the key is missing or not an object, which later selects
        // the default ad set.
        val bottom = json.optJSONObject("adSetBottomBanner")
        val open = json.optJSONObject("adSetOpen")
        val close = json.optJSONObject("adSetClose")
        val popup = json.optJSONObject("adSetPopup")
        val images = mutableListOf<RewardBoxImageData>()
        // Images keep array order; displayOrder is read, but nothing here sorts by it.
        json.toJSONArrayValue("boxImages")?.until { image ->
            RewardBoxImageLocateType.of(image.toStringValue("locateType"))?.let {
                images.add(RewardBoxImageData(it, image.toIntValue("displayOrder"), image.toStringValue("imageUrl")))
            }
        }
        // The bottom banner reads adUse with no explicit fallback, while open, close and popup
        // fall back to true; adPass has no explicit fallback in any of them.
        result = RewardBoxViewData(
            boxId = json.toStringValue("boxID"),
            boxName = json.toStringValue("boxName"),
            startTitle = json.toStringValue("startTitle"),
            startMessage = json.toStringValue("startMessage"),
            touchTitle = json.toStringValue("touchTitle"),
            touchMessage = json.toStringValue("touchMessage"),
            touchCount = json.toIntValue("touchCount", 10),
            remainCount = json.toIntValue("remainCount"),
            isActive = json.toBooleanValue("isActive"),
            isWelcome = json.toBooleanValue("isWelcome"),
            period = json.toIntValue("period"),
            limitCount = json.toIntValue("limitCount"),
            rewardButtonText = json.toStringValue("rewardButtonText"),
            adSetBottomBanner = bottom?.let { RewardBoxAdSetBottomBanner(it.toBooleanValue("adUse"), it.toStringValue("placementID")) } ?: RewardBoxAdSetBottomBanner(),
            adSetOpen = open?.let { RewardBoxAdSetOpen(it.toBooleanValue("adUse", true), it.toBooleanValue("adPass"), it.toStringValue("placementID")) } ?: RewardBoxAdSetOpen(),
            adSetClose = close?.let { RewardBoxAdSetClose(it.toBooleanValue("adUse", true), it.toBooleanValue("adPass"), it.toStringValue("placementID")) } ?: RewardBoxAdSetClose(),
            adSetPopup = popup?.let {
                // adTiming falls back to 7 when missing; placementID maps to placementId as in the
                // other ad sets.
                RewardBoxAdSetPopup(
                    adUse = it.toBooleanValue("adUse", true),
                    adPass = it.toBooleanValue("adPass"),
                    adTiming = it.toIntValue("adTiming", 7),
                    placementId = it.toStringValue("placementID")
                )
            } ?: RewardBoxAdSetPopup(),
            boxImages = images
        )
    }
}
