/*
 * Retrofit call fetching a unit's feed config by the unit_id query; the Single emits the parsed
 * body or fails.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.network

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface FeedRemoteConfigApi {
    @GET("api/v3/feed-configs")
    fun requestConfig(@Query("unit_id") unitId: String): Single<FeedRemoteConfig>
}
