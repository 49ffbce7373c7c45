/*
 * Retrofit declaration of the GET endpoint that returns a unit's custom preview message config,
 * taking the app id and unit id as query parameters.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.remote

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomPreviewMessageHttpClient {
    @GET("api/v3/pop/custom-preview-message")
    fun getCustomPreviewMessageConfig(
        @Query("app_id") appId: String,
        @Query("unit_id") unitId: String,
    ): Single<CustomPreviewMessageConfig>
}
