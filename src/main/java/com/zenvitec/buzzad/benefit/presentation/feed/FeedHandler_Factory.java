/*
 * Builds a new FeedHandler on each get call in two phases. First, constructor injection through
 * newInstance passes a FeedConfig, a UnitManager, an app id string and a PrivacyPolicyManager.
 * Then field injection goes through FeedHandler_MembersInjector's static methods using seven
 * further providers. Four of those carry the same types as the constructor providers. Since every
 * get produces its value afresh, the feedConfig and unitManager fields finish with the second
 * providers' values, and the second privacy policy manager and app id are fetched but only lead to
 * a null check on the handler.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedHandler_Factory implements Factory<FeedHandler> {
  /**
   * Feeds only the constructor; the field-phase FeedConfig comes from
   * feedConfigAndFeedConfigAndFeedConfigProvider.
   */
  public final Provider<FeedConfig> feedConfigProvider;

  public final Provider<UnitManager> unitManagerProvider;

  public final Provider<String> appIdProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  /**
   * Its value is written to the handler's feedConfig field after construction, so it replaces
   * whatever the constructor stored there.
   */
  public final Provider<FeedConfig> feedConfigAndFeedConfigAndFeedConfigProvider;

  /**
   * Fetched on every get, but injectPrivacyPolicyManager only null-checks the handler and does not
   * keep this value.
   */
  public final Provider<PrivacyPolicyManager> privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider;

  /**
   * Its value is written to the handler's unitManager field after construction.
   */
  public final Provider<UnitManager> unitManagerAndUnitManagerAndUnitManagerProvider;

  /**
   * Fetched on every get and passed to injectAppId, which does not store it.
   */
  public final Provider<String> appIdAndAppIdAndAppIdProvider;

  public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public final Provider<TotalRewardUseCase> totalRewardUseCaseProvider;

  public final Provider<PreloaderUseCase> preloaderUseCaseProvider;

  /**
   * Parameters are positional, and two share the type String, so swapping appIdProvider and
   * appIdAndAppIdAndAppIdProvider would still compile.
   */
  public FeedHandler_Factory(
      Provider<FeedConfig> feedConfigProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<FeedConfig> feedConfigAndFeedConfigAndFeedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerAndUnitManagerAndUnitManagerProvider,
      Provider<String> appIdAndAppIdAndAppIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> totalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.appIdProvider = appIdProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.feedConfigAndFeedConfigAndFeedConfigProvider = feedConfigAndFeedConfigAndFeedConfigProvider;
    this.privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider = privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider;
    this.unitManagerAndUnitManagerAndUnitManagerProvider = unitManagerAndUnitManagerAndUnitManagerProvider;
    this.appIdAndAppIdAndAppIdProvider = appIdAndAppIdAndAppIdProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.totalRewardUseCaseProvider = totalRewardUseCaseProvider;
    this.preloaderUseCaseProvider = preloaderUseCaseProvider;
  }

  @Override
  public FeedHandler get() {
    // The handler must exist before any field can be injected, so construction comes first; this
    // line makes four of the eleven provider calls each get performs.
    FeedHandler instance = newInstance(feedConfigProvider.get(), unitManagerProvider.get(), appIdProvider.get(), privacyPolicyManagerProvider.get());
    // The seven injections run in this order; if one provider throws, the handler is never
    // returned and the fields already set are lost with it.
    FeedHandler_MembersInjector.injectFeedConfig(instance, feedConfigAndFeedConfigAndFeedConfigProvider.get());
    FeedHandler_MembersInjector.injectPrivacyPolicyManager(instance, privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider.get());
    FeedHandler_MembersInjector.injectUnitManager(instance, unitManagerAndUnitManagerAndUnitManagerProvider.get());
    FeedHandler_MembersInjector.injectAppId(instance, appIdAndAppIdAndAppIdProvider.get());
    FeedHandler_MembersInjector.injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    FeedHandler_MembersInjector.injectTotalRewardUseCase(instance, totalRewardUseCaseProvider.get());
    FeedHandler_MembersInjector.injectPreloaderUseCase(instance, preloaderUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all eleven providers, in order, to the constructor.
   */
  public static FeedHandler_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<FeedConfig> feedConfigAndFeedConfigAndFeedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerAndUnitManagerAndUnitManagerProvider,
      Provider<String> appIdAndAppIdAndAppIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> totalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider) {
    return new FeedHandler_Factory(feedConfigProvider, unitManagerProvider, appIdProvider, privacyPolicyManagerProvider, feedConfigAndFeedConfigAndFeedConfigProvider, privacyPolicyManagerAndPrivacyPolicyManagerAndPrivacyPolicyManagerProvider, unitManagerAndUnitManagerAndUnitManagerProvider, appIdAndAppIdAndAppIdProvider, feedItemLoaderManagerProvider, totalRewardUseCaseProvider, preloaderUseCaseProvider);
  }

  /**
   * Only the constructor phase: callers using this directly get no field injection, so
   * feedItemLoaderManager, totalRewardUseCase and preloaderUseCase stay unset.
   */
  public static FeedHandler newInstance(FeedConfig feedConfig, UnitManager unitManager,
      String appId, PrivacyPolicyManager privacyPolicyManager) {
    return new FeedHandler(feedConfig, unitManager, appId, privacyPolicyManager);
  }
}
