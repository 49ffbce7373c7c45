/*
 * Top-level providers. The base component is built through its Dagger factory from the context,
 * app id, config and Retrofit, plus a new navigator. The reward client is made by the given
 * Retrofit, and the external-profile use case is read off the base component. Each call to
 * provideBaseComponent builds a separate graph.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import retrofit2.Retrofit

internal object BuzzAdBenefitModule {
    fun provideBaseComponent(context: Context, appId: String, config: BuzzAdBenefitConfig, retrofit: Retrofit): BuzzAdBenefitBaseComponent =
        DaggerBuzzAdBenefitBaseComponent.factory().create(context, appId, config, retrofit, BuzzAdNavigator())

    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi = retrofit.create(BaseRewardServiceApi::class.java)

    fun providesGetExternalProfileUseCase(component: BuzzAdBenefitBaseComponent): GetExternalProfileUseCase =
        component.getExternalProfileUseCase()
}
