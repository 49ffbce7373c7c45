/*
 * Declares a scoped object graph: provision methods hand out managers, use cases and a navigator,
 * and the inject methods fill members of loaders, a dispatcher and the base object built outside
 * the graph. The nested Factory builds it from a context, app id, config, Retrofit instance and
 * default navigator, so these must exist before anything is provided or injected.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase
import com.zenvitec.dagger.base.qualifier.AppId
import retrofit2.Retrofit

@BuzzAdBenefitScope
interface BuzzAdBenefitBaseComponent {

    fun pointManager(): PointManager
    fun unitManager(): UnitManager
    fun privacyPolicyManager(): PrivacyPolicyManager
    fun baseRewardManager(): BaseRewardManager
    fun baseRewardUseCase(): BaseRewardUseCase
    fun privacyPolicyUseCase(): PrivacyPolicyUseCase
    /**
     * Returns the same type as baseRewardUseCase; only the accessor name differs.
     */
    fun fetchBaseRewardUseCase(): BaseRewardUseCase
    fun getExternalProfileUseCase(): GetExternalProfileUseCase

    fun feedLink(): BuzzAdNavigator

    fun inject(adsLoader: AdsLoader)
    fun inject(articlesLoader: ArticlesLoader)
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)
    fun inject(campaignEventDispatcher: CampaignEventDispatcher)

    interface Factory {
        // The @AppId qualifier keeps the app id apart from any other String binding.
        fun create(
            context: Context,
            @AppId appId: String,
            config: BuzzAdBenefitBaseConfig,
            retrofit: Retrofit,
            defaultBuzzAdNavigator: BuzzAdNavigator,
        ): BuzzAdBenefitBaseComponent
    }
}
