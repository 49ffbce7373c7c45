/*
 * Builds ShowPopUseCase instances for injection from eight providers, one per constructor
 * argument. The constructor and create only store the providers. Each get call then asks every
 * provider for a value in constructor order and hands the values to newInstance, which calls the
 * ShowPopUseCase constructor. Nothing is cached here, so whether two use cases share collaborators
 * depends only on the providers passed in.
 */
package com.zenvitec.buzzad.benefit.pop.application;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.pop.policy.PopIntervalPolicy;
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPopUseCase_Factory implements Factory<ShowPopUseCase> {
  /**
   * Supplies the Android context; because it is held as a provider, it is read only when get runs,
   * not when the factory is built.
   */
  public final Provider<Context> contextProvider;

  /**
   * Supplies the string that becomes the second ShowPopUseCase argument, the pop unit id.
   */
  public final Provider<String> popUnitIdProvider;

  public final Provider<FeedHandler> feedHandlerProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<PopConfig> popConfigProvider;

  public final Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider;

  public final Provider<PopIntervalPolicy> popIntervalPolicyProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public ShowPopUseCase_Factory(Provider<Context> contextProvider, Provider<String> popUnitIdProvider,
      Provider<FeedHandler> feedHandlerProvider, Provider<DataStore> dataStoreProvider,
      Provider<PopConfig> popConfigProvider,
      Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider,
      Provider<PopIntervalPolicy> popIntervalPolicyProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    this.contextProvider = contextProvider;
    this.popUnitIdProvider = popUnitIdProvider;
    this.feedHandlerProvider = feedHandlerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.popConfigProvider = popConfigProvider;
    this.customPreviewMessageUseCaseProvider = customPreviewMessageUseCaseProvider;
    this.popIntervalPolicyProvider = popIntervalPolicyProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
  }

  @Override
  public ShowPopUseCase get() {
    // Each call reads all eight providers again and builds a new ShowPopUseCase; if a provider
    // throws, the constructor never runs.
    return newInstance(contextProvider.get(), popUnitIdProvider.get(), feedHandlerProvider.get(), dataStoreProvider.get(), popConfigProvider.get(), customPreviewMessageUseCaseProvider.get(), popIntervalPolicyProvider.get(), privacyPolicyManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with no checks, so a null provider only fails later,
   * when get dereferences it.
   */
  public static ShowPopUseCase_Factory create(Provider<Context> contextProvider,
      Provider<String> popUnitIdProvider, Provider<FeedHandler> feedHandlerProvider,
      Provider<DataStore> dataStoreProvider, Provider<PopConfig> popConfigProvider,
      Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider,
      Provider<PopIntervalPolicy> popIntervalPolicyProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    return new ShowPopUseCase_Factory(contextProvider, popUnitIdProvider, feedHandlerProvider, dataStoreProvider, popConfigProvider, customPreviewMessageUseCaseProvider, popIntervalPolicyProvider, privacyPolicyManagerProvider);
  }

  /**
   * Builds a use case from values already in hand, without providers; the argument order must
   * match the ShowPopUseCase constructor exactly.
   */
  public static ShowPopUseCase newInstance(Context context, String popUnitId,
      FeedHandler feedHandler, DataStore dataStore, PopConfig popConfig,
      CustomPreviewMessageUseCase customPreviewMessageUseCase,
      PopIntervalPolicy popIntervalPolicy, PrivacyPolicyManager privacyPolicyManager) {
    return new ShowPopUseCase(context, popUnitId, feedHandler, dataStore, popConfig, customPreviewMessageUseCase, popIntervalPolicy, privacyPolicyManager);
  }
}
