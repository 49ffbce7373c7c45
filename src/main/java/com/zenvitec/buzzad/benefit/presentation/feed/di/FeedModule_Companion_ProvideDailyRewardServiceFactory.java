/*
 * Supplies a DailyRewardService built from a FeedConfig by delegating to FeedModule.Companion.
 * Used as a Factory, get() pulls the config from its provider on each call; callers that already
 * hold a config, such as the feed component, call the static provideDailyRewardService directly.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvideDailyRewardServiceFactory implements Factory<DailyRewardService> {
  public final Provider<FeedConfig> configProvider;

  public FeedModule_Companion_ProvideDailyRewardServiceFactory(Provider<FeedConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DailyRewardService get() {
    return provideDailyRewardService(configProvider.get());
  }

  public static FeedModule_Companion_ProvideDailyRewardServiceFactory create(
      Provider<FeedConfig> configProvider) {
    return new FeedModule_Companion_ProvideDailyRewardServiceFactory(configProvider);
  }

  public static DailyRewardService provideDailyRewardService(FeedConfig config) {
    DailyRewardService service = FeedModule.Companion.provideDailyRewardService(config);
    // A null from the module method becomes a NullPointerException here rather than a null service
    // reaching callers.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
