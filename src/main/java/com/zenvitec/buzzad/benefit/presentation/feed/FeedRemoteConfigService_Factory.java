/*
 * Creates a FeedRemoteConfigService from a Context, an app id string and a
 * FeedRemoteConfigUseCase. Each get call fetches all three from their providers and builds a new
 * service through newInstance. create only wraps the providers, and newInstance can be called
 * directly with ready values.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedRemoteConfigService_Factory implements Factory<FeedRemoteConfigService> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<FeedRemoteConfigUseCase> feedRemoteConfigUseCaseProvider;

  public FeedRemoteConfigService_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<FeedRemoteConfigUseCase> feedRemoteConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.feedRemoteConfigUseCaseProvider = feedRemoteConfigUseCaseProvider;
  }

  @Override
  public FeedRemoteConfigService get() {
    // Providers are called in argument order, context then app id then use case, and a new service
    // is returned every time.
    return newInstance(contextProvider.get(), appIdProvider.get(), feedRemoteConfigUseCaseProvider.get());
  }

  public static FeedRemoteConfigService_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<FeedRemoteConfigUseCase> feedRemoteConfigUseCaseProvider) {
    return new FeedRemoteConfigService_Factory(contextProvider, appIdProvider, feedRemoteConfigUseCaseProvider);
  }

  /**
   * Passes the three values straight to the service constructor; nothing is checked or cached
   * here.
   */
  public static FeedRemoteConfigService newInstance(Context context, String appId,
      FeedRemoteConfigUseCase feedRemoteConfigUseCase) {
    return new FeedRemoteConfigService(context, appId, feedRemoteConfigUseCase);
  }
}
