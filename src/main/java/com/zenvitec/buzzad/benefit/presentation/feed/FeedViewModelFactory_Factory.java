/*
 * Creates a FeedViewModelFactory from twelve providers, one per constructor argument. Each get
 * call asks every provider for a value in the constructor's parameter order and passes the values
 * through newInstance, so every call yields a new factory object. create only wraps the providers.
 * No field injection follows construction, so everything the built object needs arrives through
 * its constructor.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedViewModelFactory_Factory implements Factory<FeedViewModelFactory> {
  /**
   * Supplies the Context passed as the constructor's applicationContext argument.
   */
  public final Provider<Context> applicationContextProvider;

  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  /**
   * Supplies the BaseRewardUseCase passed to the constructor as bru.
   */
  public final Provider<BaseRewardUseCase> bruProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  /**
   * Supplies the TotalRewardUseCase passed to the constructor as truc.
   */
  public final Provider<TotalRewardUseCase> trucProvider;

  public final Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider;

  public final Provider<FeedEventTracker> feedEventTrackerProvider;

  public final Provider<GetUserContextUsecase> getUserContextUsecaseProvider;

  public final Provider<DailyRewardService> dailyRewardServiceProvider;

  public final Provider<UnitManager> unitManagerProvider;

  /**
   * Only stores the providers; none is called until get runs.
   */
  public FeedViewModelFactory_Factory(Provider<Context> applicationContextProvider,
      Provider<FeedConfig> feedConfigProvider, Provider<AuthManager> authManagerProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<BaseRewardUseCase> bruProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> trucProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider,
      Provider<GetUserContextUsecase> getUserContextUsecaseProvider,
      Provider<DailyRewardService> dailyRewardServiceProvider,
      Provider<UnitManager> unitManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.bruProvider = bruProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.trucProvider = trucProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
    this.getUserContextUsecaseProvider = getUserContextUsecaseProvider;
    this.dailyRewardServiceProvider = dailyRewardServiceProvider;
    this.unitManagerProvider = unitManagerProvider;
  }

  @Override
  public FeedViewModelFactory get() {
    // Makes twelve provider calls per invocation, in parameter order; if any throws, no factory is
    // built and earlier values are discarded.
    return newInstance(applicationContextProvider.get(), feedConfigProvider.get(), authManagerProvider.get(), privacyPolicyManagerProvider.get(), bruProvider.get(), feedItemLoaderManagerProvider.get(), trucProvider.get(), feedRemoteConfigServiceProvider.get(), feedEventTrackerProvider.get(), getUserContextUsecaseProvider.get(), dailyRewardServiceProvider.get(), unitManagerProvider.get());
  }

  /**
   * Static entry point that forwards the twelve providers, in the same order, to the constructor.
   */
  public static FeedViewModelFactory_Factory create(
      Provider<Context> applicationContextProvider, Provider<FeedConfig> feedConfigProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<BaseRewardUseCase> bruProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> trucProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider,
      Provider<GetUserContextUsecase> getUserContextUsecaseProvider,
      Provider<DailyRewardService> dailyRewardServiceProvider,
      Provider<UnitManager> unitManagerProvider) {
    return new FeedViewModelFactory_Factory(applicationContextProvider, feedConfigProvider, authManagerProvider, privacyPolicyManagerProvider, bruProvider, feedItemLoaderManagerProvider, trucProvider, feedRemoteConfigServiceProvider, feedEventTrackerProvider, getUserContextUsecaseProvider, dailyRewardServiceProvider, unitManagerProvider);
  }

  /**
   * Arguments map to the constructor by position; the types here are all distinct, so a mismatch
   * would fail to compile.
   */
  public static FeedViewModelFactory newInstance(Context applicationContext, FeedConfig feedConfig,
      AuthManager authManager, PrivacyPolicyManager privacyPolicyManager, BaseRewardUseCase bru,
      FeedItemLoaderManager feedItemLoaderManager, TotalRewardUseCase truc,
      FeedRemoteConfigService feedRemoteConfigService, FeedEventTracker feedEventTracker,
      GetUserContextUsecase getUserContextUsecase, DailyRewardService dailyRewardService,
      UnitManager unitManager) {
    return new FeedViewModelFactory(applicationContext, feedConfig, authManager, privacyPolicyManager, bru, feedItemLoaderManager, truc, feedRemoteConfigService, feedEventTracker, getUserContextUsecase, dailyRewardService, unitManager);
  }
}
