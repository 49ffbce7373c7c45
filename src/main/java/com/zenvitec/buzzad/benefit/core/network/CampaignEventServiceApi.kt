/*
 * Retrofit calls to URLs given at run time: event pings, reward posts and reward status checks.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CampaignEventServiceApi {
    /**
     * Wrapping the result in Response means a non-2xx status still arrives as a success rather
     * than as an error.
     */
    @GET
    fun callUrl(@Url url: String): Single<Response<Void>>

    /**
     * Each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST
    fun postReward(@Url url: String, @FieldMap params: Map<String, String>): Single<RewardResponse>

    @GET
    fun requestStatusCheck(@Url url: String): Single<RewardStatusCheckResponse>
}
