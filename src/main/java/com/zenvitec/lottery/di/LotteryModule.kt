/*
 * Supplies lottery dependencies: the Retrofit-created service API, plus abstract bindings from the
 * data source and repository interfaces to their remote and default implementations.
 */
package com.zenvitec.lottery.di

import com.zenvitec.lottery.api.LotteryServiceApi
import com.zenvitec.lottery.data.LotteryDataSource
import com.zenvitec.lottery.data.LotteryRemoteDataSource
import com.zenvitec.lottery.data.LotteryRepositoryImpl
import com.zenvitec.lottery.domain.LotteryRepository

import retrofit2.Retrofit

object LotteryModule {

    /**
     * Uses the Retrofit instance marked LotteryHttpClient, so the service takes that instance's
     * configuration.
     */
    fun provideLotteryServiceApi(@LotteryHttpClient retrofit: Retrofit): LotteryServiceApi {
        return retrofit.create(LotteryServiceApi::class.java)
    }

    internal abstract class LotteryBindingModule {

        abstract fun provideDataSource(lotteryRemoteDataSource: LotteryRemoteDataSource): LotteryDataSource

        abstract fun provideRepository(lotteryRepositoryImpl: LotteryRepositoryImpl): LotteryRepository
    }
}
