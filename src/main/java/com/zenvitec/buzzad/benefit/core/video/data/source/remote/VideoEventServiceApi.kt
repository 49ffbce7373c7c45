/*
 * Retrofit calls to absolute URLs supplied by the caller, each sending an isAuthTokenRequired
 * false header and emitting the raw Response through a Single so status codes stay visible.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface VideoEventServiceApi {

    /**
     * Sends params as a form-encoded body; the Response has no body.
     */
    @FormUrlEncoded
    @Headers("isAuthTokenRequired: false")
    @POST
    fun postToUrlWithFields(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Single<Response<Void>>

    /**
     * Same kind of target, but the map is serialized into a JSON body.
     */
    @Headers("isAuthTokenRequired: false", "Content-Type: application/json")
    @POST
    fun postToUrlWithRequestBody(
        @Url url: String,
        @Body body: Map<String, String>
    ): Single<Response<Void>>

    @Headers("isAuthTokenRequired: false")
    @GET
    fun requestClickOfVideoSdkCovi(
        @Url url: String
    ): Single<Response<VideoClickResponse>>
}
