/*
 * Gathers factory functions that build feed services from their inputs. They produce an item
 * loader manager from a UnitManager, a reward use case from that manager and the feed config, an
 * event tracker keyed by feedKey, and a privacy policy manager from two use cases. They also
 * produce a user-context use case and a daily reward service for the config's unit id. They are
 * plain companion functions, so callers invoke them directly and pass each dependency in.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase

internal class FeedModule {
    companion object {
        fun providesFeedItemLoaderManager(unitManager: UnitManager): FeedItemLoaderManager =
            FeedItemLoaderManager.getInstance(unitManager)

        /**
         * Depends on a FeedItemLoaderManager, so it can run only after one is available, for
         * example from providesFeedItemLoaderManager.
         */
        fun providesTotalRewardUseCase(feedConfig: FeedConfig, feedItemLoaderManager: FeedItemLoaderManager): TotalRewardUseCase =
            feedItemLoaderManager.getTotalRewardUseCase(feedConfig)

        fun provideFeedEventTracker(feedKey: String): FeedEventTracker = FeedEventTracker(feedKey)

        fun providePrivacyPolicyManager(grantUseCase: PrivacyPolicyGrantUseCase, uiUseCase: PrivacyPolicyUiUseCase) =
            PrivacyPolicyManager(grantUseCase, uiUseCase)

        /**
         * Takes no parameters. It reaches the application context through
         * BuzzAdBenefitBase.getInstance() and builds a new UserContextModule on each call.
         */
        fun providesGetUserContextUsecase(): GetUserContextUsecase =
            UserContextModule(BuzzAdBenefitBase.getInstance().core.applicationContext).getUserContextUsecase

        /**
         * Only feedConfig.unitId is passed on; the other config values do not reach the service.
         */
        fun provideDailyRewardService(feedConfig: FeedConfig): DailyRewardService = DailyRewardService(feedConfig.unitId)
    }
}
