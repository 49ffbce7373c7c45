/*
 * Builds BuzzAdBenefitCore for Dagger from one Provider per constructor argument. create wraps the
 * ten providers without resolving any of them. get resolves all ten at that moment and calls the
 * constructor through newInstance. Each get therefore yields a new BuzzAdBenefitCore and runs its
 * init again, which saves the SDK version once more. newInstance skips the providers entirely, for
 * callers that already hold every value.
 */
package com.zenvitec.buzzad.benefit.core;

import android.content.Context;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUseCase;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.lib.header.HeaderBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuzzAdBenefitCore_Factory implements Factory<BuzzAdBenefitCore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<VersionContext> versionContextProvider;

  public final Provider<GetUserContextUsecase> getUserContextUsecaseProvider;

  public final Provider<SetPointInfoUseCase> setPointInfoUseCaseProvider;

  public final Provider<HeaderBuilder> headerBuilderProvider;

  public final Provider<CampaignEventDispatcher> campaignEventDispatcherProvider;

  public final Provider<VideoEventDispatcher> videoEventDispatcherProvider;

  /**
   * Only stores the providers; none is called until get. A dependency that cannot be built
   * therefore fails there, not here.
   */
  public BuzzAdBenefitCore_Factory(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<DataStore> dataStoreProvider, Provider<AuthManager> authManagerProvider, Provider<VersionContext> versionContextProvider, Provider<GetUserContextUsecase> getUserContextUsecaseProvider, Provider<SetPointInfoUseCase> setPointInfoUseCaseProvider, Provider<HeaderBuilder> headerBuilderProvider, Provider<CampaignEventDispatcher> campaignEventDispatcherProvider, Provider<VideoEventDispatcher> videoEventDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.authManagerProvider = authManagerProvider;
    this.versionContextProvider = versionContextProvider;
    this.getUserContextUsecaseProvider = getUserContextUsecaseProvider;
    this.setPointInfoUseCaseProvider = setPointInfoUseCaseProvider;
    this.headerBuilderProvider = headerBuilderProvider;
    this.campaignEventDispatcherProvider = campaignEventDispatcherProvider;
    this.videoEventDispatcherProvider = videoEventDispatcherProvider;
  }

  @Override
  public BuzzAdBenefitCore get() {
    // Providers are called in parameter order, context first and videoEventDispatcher last. If any
    // one throws, the later ones are not called and no BuzzAdBenefitCore is made.
    return newInstance(contextProvider.get(), appIdProvider.get(), dataStoreProvider.get(), authManagerProvider.get(), versionContextProvider.get(), getUserContextUsecaseProvider.get(), setPointInfoUseCaseProvider.get(), headerBuilderProvider.get(), campaignEventDispatcherProvider.get(), videoEventDispatcherProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on every call; nothing is shared
   * between calls.
   */
  public static BuzzAdBenefitCore_Factory create(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<DataStore> dataStoreProvider, Provider<AuthManager> authManagerProvider, Provider<VersionContext> versionContextProvider, Provider<GetUserContextUsecase> getUserContextUsecaseProvider, Provider<SetPointInfoUseCase> setPointInfoUseCaseProvider, Provider<HeaderBuilder> headerBuilderProvider, Provider<CampaignEventDispatcher> campaignEventDispatcherProvider, Provider<VideoEventDispatcher> videoEventDispatcherProvider) {
    return new BuzzAdBenefitCore_Factory(contextProvider, appIdProvider, dataStoreProvider, authManagerProvider, versionContextProvider, getUserContextUsecaseProvider, setPointInfoUseCaseProvider, headerBuilderProvider, campaignEventDispatcherProvider, videoEventDispatcherProvider);
  }

  /**
   * Passes the arguments straight to the constructor, whose init then saves the current SDK
   * version through versionContext.
   */
  public static BuzzAdBenefitCore newInstance(Context context, String appId, DataStore dataStore, AuthManager authManager, VersionContext versionContext, GetUserContextUsecase getUserContextUsecase, SetPointInfoUseCase setPointInfoUseCase, HeaderBuilder headerBuilder, CampaignEventDispatcher campaignEventDispatcher, VideoEventDispatcher videoEventDispatcher) {
    return new BuzzAdBenefitCore(context, appId, dataStore, authManager, versionContext, getUserContextUsecase, setPointInfoUseCase, headerBuilder, campaignEventDispatcher, videoEventDispatcher);
  }
}
