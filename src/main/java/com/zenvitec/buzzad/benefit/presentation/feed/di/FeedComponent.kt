/*
 * Declares the dependency-injection contract for a feed. A Factory takes the feed's context, ids,
 * configs, use cases, Retrofit client and DataStore in a single create call. The resulting
 * component either fills in feed screens and views through its inject overloads or returns a
 * FeedHandler and two view-model factories directly. No other way to obtain a component is
 * declared here, so create must run before any inject or accessor call.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetActivity
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionView
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import retrofit2.Retrofit

/** The object graph of one feed unit. */
interface FeedComponent {
    /**
     * The nine inject overloads differ only by parameter type, so Kotlin picks one by the
     * argument's static type. A subclass instance typed as its parent selects the parent's
     * overload.
     */
    fun inject(feedBottomSheetActivity: FeedBottomSheetActivity)
    fun inject(feedFullscreenActivity: FeedFullscreenActivity)
    fun inject(feedBottomSheetDialogFragment: FeedBottomSheetDialogFragment)
    fun inject(feedFragment: FeedFragment)
    fun inject(feedPromotionView: FeedPromotionView)
    fun inject(feedHandler: FeedHandler)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(feedBottomSheetFeedFragment: FeedBottomSheetFeedFragment)
    fun inject(activity: DailyRewardBottomSheetActivity)

    /**
     * Unlike inject, these accessors return the dependency to the caller instead of writing it
     * into a target.
     */
    fun feedHandler(): FeedHandler
    fun dailyRewardBottomSheetViewModelFactory(): DailyRewardBottomSheetViewModelFactory
    fun feedViewModelFactory(): FeedViewModelFactory

    /**
     * All fifteen inputs are supplied once, at create time; no member here changes them
     * afterwards.
     */
    interface Factory {
        /**
         * optInAndShowCommand is the only nullable input. Kotlin callers cannot pass null for any
         * other argument.
         */
        fun create(
            context: Context,
            appId: String,
            feedKey: String,
            feedConfig: FeedConfig,
            buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
            privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
            retrofit: Retrofit,
            unitManager: UnitManager,
            optInAndShowCommand: OptInAndShowCommand?,
            authManager: AuthManager,
            baseRewardUseCase: BaseRewardUseCase,
            getExternalProfileUseCase: GetExternalProfileUseCase,
            sdkFeedGame: SdkFeedGame,
            dataStore: DataStore,
        ): FeedComponent
    }
}
