/*
 * Sets the fields of an already-built FeedHandler from seven providers. injectMembers pulls one
 * value from each provider in declaration order and passes it to a public static inject method.
 * FeedHandler_Factory also calls these static methods directly right after constructing a handler.
 * Five of the methods assign a field. The privacy policy manager and app id methods only check
 * that the handler is non-null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.qualifier.AppId;

import java.util.Objects;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedHandler_MembersInjector implements MembersInjector<FeedHandler> {
  /**
   * Its value replaces the handler's feedConfig field each time injection runs.
   */
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<UnitManager> unitManagerProvider;

  public final Provider<String> appIdProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public final Provider<TotalRewardUseCase> totalRewardUseCaseProvider;

  public final Provider<PreloaderUseCase> preloaderUseCaseProvider;

  /**
   * Stores the providers without calling them; the two String-typed and other providers are
   * matched by position alone.
   */
  public FeedHandler_MembersInjector(Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> totalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.appIdProvider = appIdProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.totalRewardUseCaseProvider = totalRewardUseCaseProvider;
    this.preloaderUseCaseProvider = preloaderUseCaseProvider;
  }

  /**
   * Static entry point that forwards the seven providers, in order, to the constructor.
   */
  public static MembersInjector<FeedHandler> create(Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> totalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider) {
    return new FeedHandler_MembersInjector(feedConfigProvider, privacyPolicyManagerProvider, unitManagerProvider, appIdProvider, feedItemLoaderManagerProvider, totalRewardUseCaseProvider, preloaderUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedHandler instance) {
    injectFeedConfig(instance, feedConfigProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectUnitManager(instance, unitManagerProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    injectTotalRewardUseCase(instance, totalRewardUseCaseProvider.get());
    injectPreloaderUseCase(instance, preloaderUseCaseProvider.get());
  }

  /**
   * Overwrites feedConfig even if the constructor already set it; a null value is stored as given.
   */
  public static void injectFeedConfig(FeedHandler instance, FeedConfig feedConfig) {
    instance.feedConfig = feedConfig;
  }

  // The privacy policy manager is not stored on the handler; only the instance is checked.
  public static void injectPrivacyPolicyManager(FeedHandler instance,
      PrivacyPolicyManager privacyPolicyManager) {
    Objects.requireNonNull(instance);
  }

  /**
   * Overwrites unitManager with the given value, null included.
   */
  public static void injectUnitManager(FeedHandler instance, UnitManager unitManager) {
    instance.unitManager = unitManager;
  }

  // The app id is not stored on the handler; only the instance is checked.
  @AppId
  public static void injectAppId(FeedHandler instance, String appId) {
    Objects.requireNonNull(instance);
  }

  public static void injectFeedItemLoaderManager(FeedHandler instance,
      FeedItemLoaderManager feedItemLoaderManager) {
    // Assigns feedItemLoaderManager; a null handler throws NullPointerException here.
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  public static void injectTotalRewardUseCase(FeedHandler instance,
      TotalRewardUseCase totalRewardUseCase) {
    instance.totalRewardUseCase = totalRewardUseCase;
  }

  public static void injectPreloaderUseCase(FeedHandler instance,
      PreloaderUseCase preloaderUseCase) {
    instance.preloaderUseCase = preloaderUseCase;
  }
}
