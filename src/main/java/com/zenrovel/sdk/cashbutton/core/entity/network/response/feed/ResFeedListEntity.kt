/*
 * Parses a feed list JSON response into FeedData. It reads the top-level cursor, then walks the
 * "items" array and builds one FeedItemsData per element. Each item gets its impression URLs, its
 * reward, its reward condition and ad type mapped through their from() lookups, an optional
 * creative block and a payload string. Items collect in the private feedItems list, and feedList
 * is replaced with the cursor and that list only after the loop ends.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed

import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedCreativeData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedData
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.json.JSONArray
import org.json.JSONObject

class ResFeedListEntity : EnvelopeSuccess() {

    /**
     * Starts as an empty FeedData and is replaced at the end of makeBody. It stays publicly
     * settable, so outside code can overwrite it too.
     */
    var feedList = FeedData()
    /**
     * Filled during makeBody. The same list instance becomes feedList.items, so the two share
     * contents rather than holding copies.
     */
    private val feedItems = mutableListOf<FeedItemsData>()

    private fun makeImpressionUrls(
        impressionUrls: JSONArray?
    ) = mutableListOf<String>().apply {
        // A null array yields an empty list. Otherwise elements are read by index in order, so a
        // three-element array gives three strings.
        impressionUrls?.let {
            for (i in 0 until it.length()) {
                add(it.getString(i))
            }
        }
    }.also {
        // Logs the raw input array, not the list built from it.
        LogTracer.i { "ResFeedListEntity -> makeImpressionUrls -> impressionUrls: $impressionUrls" }
    }

    override fun makeBody(responseValue: String) {

        // The JSONObject constructor throws on malformed text, and getJSONArray throws if "items"
        // is absent or not an array. Either case aborts before feedList is touched.
        val jsonObject = JSONObject(responseValue)
        val cursor = jsonObject.toStringValue(
            key = "cursor"
        )

        jsonObject.getJSONArray("items").until { item ->
            val id = item.toStringValue(
                key = "id"
            )
            val name = item.toStringValue(
                key = "name"
            )

            val impressionUrls = makeImpressionUrls(
                impressionUrls = item.toJSONArrayValue(
                    key = "impression_urls"
                )
            )
            val reward = item.toIntValue(
                key = "reward"
            )
            val rewardCondition = item.toStringValue(
                key = "reward_condition"
            ).run {
                // The raw string is mapped by FeedRewardConditionType.from, which decides what
                // unknown or empty values become.
                FeedRewardConditionType.from(rawValue = this)
            }
            val checkParticipationUrl = item.toStringValue(
                key = "check_participation_url"
            )
            val type = item.toStringValue(
                key = "type"
            ).run {
                // FeedADType.from maps the type string in the same way.
                FeedADType.from(rawValue = this)
            }
            // creative stays null unless toJSONObjectValue returns an object. Its fields are then
            // copied one by one into FeedCreativeData.
            val creative = item.toJSONObjectValue(
                key = "creative"
            )?.let { creativeJsonObject ->
                FeedCreativeData(
                    title = creativeJsonObject.toStringValue(
                        key = "title"
                    ),
                    description = creativeJsonObject.toStringValue(
                        key = "description"
                    ),
                    clickUrl = creativeJsonObject.toStringValue(
                        key = "click_url"
                    ),
                    callToAction = creativeJsonObject.toStringValue(
                        key = "call_to_action"
                    ),
                    width = creativeJsonObject.toIntValue(
                        key = "width"
                    ),
                    height = creativeJsonObject.toIntValue(
                        key = "height"
                    ),
                    iconUrl = creativeJsonObject.toStringValue(
                        key = "icon_url"
                    ),
                    imageUrl = creativeJsonObject.toStringValue(
                        key = "image_url"
                    ),
                    isDeeplink = creativeJsonObject.toBooleanValue(
                        key = "is_deeplink"
                    )
                )
            }
            val payload = item.toStringValue(
                key = "payload"
            )

            feedItems.add(
                element = FeedItemsData(
                    id = id,
                    name = name,
                    impressionUrls = impressionUrls,
                    reward = reward,
                    rewardCondition = rewardCondition,
                    checkParticipationUrl = checkParticipationUrl,
                    type = type,
                    creative = creative,
                    payload = payload
                )
            )
        }
        // Assigned only after every item has parsed. If an item throws mid-loop, feedList keeps
        // its earlier value while feedItems may already hold the items before it.
        feedList = FeedData(
            cursor = cursor,
            items = feedItems
        )

    }
}
