/*
 * Builds the fields posted with a reward request: app_id, the ad id as campaign_id, and the reward
 * as text.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.models.Ad

class PostRewardParamBuilder {
    fun build(appId: String, ad: Ad): Map<String, String> = mapOf(
        "app_id" to appId,
        "campaign_id" to ad.id.toString(),
        "reward" to ad.reward.toString(),
    )
}
