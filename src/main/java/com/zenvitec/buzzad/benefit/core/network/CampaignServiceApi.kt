/*
 * Retrofit calls that post form-encoded parameter maps to fetch ads and articles.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResponse
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CampaignServiceApi {
    /**
     * Retrofit throws on a null map value. ParamsBuilder.build() turns nulls into empty strings,
     * so its output never hits that.
     */
    @FormUrlEncoded
    @POST("api/v3/ads")
    fun requestAds(@FieldMap params: Map<String, String>): Single<AdResponse>

    @FormUrlEncoded
    @POST("api/v3/articles")
    fun requestArticles(@FieldMap params: Map<String, String>): Single<ArticleResponse>
}
