/*
 * Retrofit form-encoded POST to api/v3/sessions; each map entry becomes one form field, and the
 * Single emits the parsed response.
 */
package com.zenvitec.lib.session.data

import com.zenvitec.lib.session.data.model.SessionResponse
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SessionServiceApi {
    @FormUrlEncoded
    @POST("api/v3/sessions")
    fun requestSession(@FieldMap params: Map<String, String>): Single<SessionResponse>
}
