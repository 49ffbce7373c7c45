/*
 * Retrofit GET that fetches an ExternalProfile, passing the unit id as the unit_id query parameter
 * and emitting one result through a Single.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.externalprofile.data.model.ExternalProfile
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ExternalProfileServiceApi {
    @GET("/api/externals/zenrovel/external_profile")
    fun getExternalProfile(
        @Query(value = "unit_id") unitId: String
    ): Single<ExternalProfile>
}
