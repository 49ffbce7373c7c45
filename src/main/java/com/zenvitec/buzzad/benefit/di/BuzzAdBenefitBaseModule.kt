/*
 * Provider functions for the base object graph. They supply local storage, user-context use cases
 * read off a UserContextModule, an HTTP header builder, the session repository taken from the
 * core, Retrofit service clients and a creative supplement service. The factory classes beside
 * this object call these functions through INSTANCE and reject a null result. All service clients
 * are made by the one Retrofit passed in, so they share its base URL and HTTP client.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.network.ExternalProfileServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.models.Creative
import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.permission.BuzzPermission
import retrofit2.Retrofit

internal object BuzzAdBenefitBaseModule {
    fun provideDataStore(context: Context, appId: String): DataStore = PreferenceStore(context, appId)

    fun provideSharedPreferences(context: Context, appId: String): SharedPreferences =
        context.applicationContext.getSharedPreferences(PreferenceStore.preferenceName(appId) + "-base", Context.MODE_PRIVATE)

    fun provideClearUserContextUseCase(userContextModule: UserContextModule) = userContextModule.clearUserContextUseCase

    fun provideGetUserContextUseCase(userContextModule: UserContextModule) = userContextModule.getUserContextUsecase

    fun provideSetPointInfoUseCase(userContextModule: UserContextModule) = userContextModule.setPointInfoUseCase

    fun provideLoadAdIdUseCase() = LoadAdIdUseCase()

    /**
     * The header builder is given the app id, a fixed SDK name and version string, and the version
     * code from ParamsBuilder.
     */
    fun provideHeaderBuilder(appId: String) = HeaderBuilder(appId, "BuzzAdBenefit", "3.45.1", ParamsBuilder.SDK_VERSION_CODE)

    /**
     * No repository is built here; the core's authManager itself is returned.
     */
    fun provideBuzzAdSessionRepository(core: BuzzAdBenefitCore): BuzzAdSessionRepository = core.authManager

    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi = retrofit.create(CampaignEventServiceApi::class.java)

    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi = retrofit.create(VideoEventServiceApi::class.java)

    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi = retrofit.create(BaseRewardServiceApi::class.java)

    fun provideExternalProfileHttpClient(retrofit: Retrofit): ExternalProfileServiceApi = retrofit.create(ExternalProfileServiceApi::class.java)

    fun provideBuzzPermission() = BuzzPermission()

    /**
     * Video creatives are filled in by the Covi video SDK, which this build does not hold; they are
     * refused, as CreativeSupplementServiceImpl refuses them when Covi is not integrated.
     */
    fun provideCreativeSupplementService(): CreativeSupplementService = object : CreativeSupplementService {
        // There is nothing to set up.
        override fun init() {}

        // The three video types fail with an exception that names the type. Every other creative
        // succeeds unchanged.
        override fun update(creative: Creative): Single<Creative> = when (creative.type) {
            Creative.Type.VIDEO_SDK_COVI, Creative.Type.VAST, Creative.Type.VIDEO ->
                Single.error(Exception("Video creative is not supported: type: ${creative.type}"))
            else -> Single.just(creative)
        }
    }
}
