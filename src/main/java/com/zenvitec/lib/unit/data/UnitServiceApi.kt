/*
 * Retrofit GET for one unit by path id; a null appId leaves the app_id query parameter out.
 */
package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.data.model.UnitResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UnitServiceApi {
    @GET("api/v3/units/{unit_id}")
    fun getUnit(@Path("unit_id") unitId: String, @Query("app_id") appId: String?): Single<UnitResponse>
}
