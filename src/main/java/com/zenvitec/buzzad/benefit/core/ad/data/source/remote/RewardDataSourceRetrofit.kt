/*
 * Sends reward posts and status checks to URLs that the caller supplies.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.dagger.base.qualifier.AppId
import io.reactivex.Single

class RewardDataSourceRetrofit(
    private val api: CampaignEventServiceApi,
    private val paramBuilder: PostRewardParamBuilder,
    @AppId private val appId: String,
) {
    /**
     * The body always holds the app id, campaign id and reward taken from this ad; the URL decides
     * which endpoint receives it.
     */
    fun postReward(ad: Ad, url: String): Single<RewardResponse> = api.postReward(url, paramBuilder.build(appId, ad))

    fun requestStatusCheck(url: String): Single<RewardStatusCheckResponse> = api.requestStatusCheck(url)
}
