/*
 * Wires the daily reward repository by hand. It builds an OkHttp client, a lenient Gson and a
 * Retrofit proxy for DailyRewardApi, then wraps the proxy in the Retrofit-backed remote source. It
 * pairs that source with a local source built on the application context and returns
 * DailyRewardRepositoryImpl.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.DailyRewardRepositoryImpl
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.LocalDailyRewardDataSourceImpl
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.RemoteDailyRewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object DailyRewardProvider {
    /**
     * Nothing is cached here, so each call creates a new client, Retrofit instance and pair of
     * data sources.
     */
    fun getDailyRewardRepository(unitId: String): DailyRewardRepository {
        val clientBuilder = OkHttpClient.Builder()
        // The base URL comes from ServerUrlSettings for BOOSTER_API, and the relative paths in
        // DailyRewardApi resolve against it.
        val baseUrl = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/").url
        val client = clientBuilder.build()
        // setLenient lets Gson accept loosely formed JSON instead of failing the Single during
        // parsing.
        val gson: Gson =  GsonBuilder()
            .setLenient()
            .create()
        val remoteDataSource = RemoteDailyRewardDataSourceRetrofit(
            unitId,
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DailyRewardApi::class.java)
        )
        // The local source takes its context from BuzzAdBenefitBase.instance, so that instance
        // must already exist when this runs.
        val localDataSource = LocalDailyRewardDataSourceImpl(BuzzAdBenefitBase.instance.core.applicationContext)
        return DailyRewardRepositoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource
        )
    }
}
