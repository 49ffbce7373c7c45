/*
 * Dagger factory for TotalRewardUseCase, built by FeedModule's companion provider from the feed
 * config and the FeedItemLoaderManager. get() resolves both providers on every call and passes
 * them to the static method. Callers that already hold the two values can call that static method
 * directly.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvidesTotalRewardUseCaseFactory implements Factory<TotalRewardUseCase> {
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_Companion_ProvidesTotalRewardUseCaseFactory(Provider<FeedConfig> feedConfigProvider, Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public TotalRewardUseCase get() {
    // Java evaluates the arguments left to right, so the config provider runs before the loader
    // manager provider.
    return providesTotalRewardUseCase(feedConfigProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesTotalRewardUseCaseFactory create(Provider<FeedConfig> feedConfigProvider, Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_Companion_ProvidesTotalRewardUseCaseFactory(feedConfigProvider, feedItemLoaderManagerProvider);
  }

  public static TotalRewardUseCase providesTotalRewardUseCase(FeedConfig feedConfig, FeedItemLoaderManager feedItemLoaderManager) {
    // A null from the module method becomes a NullPointerException here rather than a null use
    // case.
    return Objects.requireNonNull(FeedModule.Companion.providesTotalRewardUseCase(feedConfig, feedItemLoaderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
