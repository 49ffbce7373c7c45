/*
 * Builds the two feed view models from dependencies given once at construction, choosing by the
 * requested class. Both view models receive the same config, total-reward use case and remote
 * config service instances, so they share them. The ad view model's list item loader comes from
 * FeedItemLoaderManager, so it is the instance cached for this config rather than a new one.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedBannerProviderLoader
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedSdkAdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager

class FeedViewModelFactory constructor(
    private val context: Context,
    private val feedConfig: FeedConfig,
    private val authManager: AuthManager,
    private val privacyPolicyManager: PrivacyPolicyManager,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val feedItemLoaderManager: FeedItemLoaderManager,
    private val totalRewardUseCase: TotalRewardUseCase,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val eventTracker: FeedEventTracker,
    private val getUserContextUsecase: GetUserContextUsecase,
    private val dailyRewardService: DailyRewardService,
    private val unitManager: UnitManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is true for the class itself and for its supertypes. Because this
            // branch is checked first, a request for ViewModel itself also yields a FeedViewModel.
            modelClass.isAssignableFrom(FeedViewModel::class.java) -> {
                // The user profile is read from authManager when the view model is created, not
                // when it is used.
                FeedViewModel(
                    feedConfig = feedConfig,
                    feedRemoteConfigService = feedRemoteConfigService,
                    baseRewardUseCase = baseRewardUseCase,
                    userProfile = authManager.userProfile,
                    totalRewardUseCase = totalRewardUseCase,
                    getUserContextUsecase = getUserContextUsecase,
                    privacyPolicyManager = privacyPolicyManager,
                    dailyRewardService = dailyRewardService
                ) as T
            }
            modelClass.isAssignableFrom(FeedAdViewModel::class.java) -> {
                // Ad loaders are created fresh for each view model, and benefit settings are
                // looked up by the config's unit id at this point.
                return FeedAdViewModel(
                    context,
                    FeedSdkAdsLoader(SdkRendererFactory(context)),
                    FeedBannerProviderLoader(SdkBannerProviderFactory()),
                    feedItemLoaderManager.getFeedListItemLoader(feedConfig),
                    totalRewardUseCase ,
                    feedRemoteConfigService,
                    eventTracker,
                    unitManager.getBenefitSettings(feedConfig.unitId)
                ) as T
            }
            else -> {
                // Any other class is rejected rather than created reflectively.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
