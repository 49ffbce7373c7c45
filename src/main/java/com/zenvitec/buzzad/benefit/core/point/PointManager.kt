package com.zenvitec.buzzad.benefit.core.point

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/** The point settings of the app: what the points are called and how they are exchanged. */
class PointManager(private val retrofit: Retrofit, private val appId: String) {
    interface PointServiceApi {
        @GET("api/v1/point/app-config")
        fun getAppConfig(@Query("app_id") appId: String): Single<BuzzAdPointConfig>
    }

    fun getAppConfig(): Single<BuzzAdPointConfig> =
        retrofit.create(PointServiceApi::class.java).getAppConfig(appId).subscribeOn(Schedulers.io())
}
