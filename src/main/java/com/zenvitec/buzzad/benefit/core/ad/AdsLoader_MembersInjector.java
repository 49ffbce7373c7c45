/*
 * Fills the four @Inject fields of an AdsLoader from providers. injectMembers resolves each
 * provider once per call and assigns the fields in declaration order. The static inject methods
 * each set a single field from a value the caller already holds. Calling injectMembers again
 * replaces every field with whatever the providers return at that time.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.content.Context;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdsLoader_MembersInjector implements MembersInjector<AdsLoader> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<BuzzAdSessionRepository> buzzAdSessionRepositoryProvider;

  public final Provider<FetchAdUseCase> fetchAdUseCaseProvider;

  public AdsLoader_MembersInjector(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<BuzzAdSessionRepository> buzzAdSessionRepositoryProvider, Provider<FetchAdUseCase> fetchAdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.buzzAdSessionRepositoryProvider = buzzAdSessionRepositoryProvider;
    this.fetchAdUseCaseProvider = fetchAdUseCaseProvider;
  }

  public static MembersInjector<AdsLoader> create(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<BuzzAdSessionRepository> buzzAdSessionRepositoryProvider, Provider<FetchAdUseCase> fetchAdUseCaseProvider) {
    return new AdsLoader_MembersInjector(contextProvider, appIdProvider, buzzAdSessionRepositoryProvider, fetchAdUseCaseProvider);
  }

  @Override
  public void injectMembers(AdsLoader instance) {
    // If a provider throws, the fields assigned before it keep their new values and the later
    // fields stay as they were.
    injectContext(instance, contextProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectBuzzAdSessionRepository(instance, buzzAdSessionRepositoryProvider.get());
    injectFetchAdUseCase(instance, fetchAdUseCaseProvider.get());
  }

  public static void injectContext(AdsLoader instance, Context context) {
    instance.context = context;
  }

  public static void injectAppId(AdsLoader instance, String appId) {
    instance.appId = appId;
  }

  public static void injectBuzzAdSessionRepository(AdsLoader instance, BuzzAdSessionRepository buzzAdSessionRepository) {
    instance.buzzAdSessionRepository = buzzAdSessionRepository;
  }

  public static void injectFetchAdUseCase(AdsLoader instance, FetchAdUseCase fetchAdUseCase) {
    instance.fetchAdUseCase = fetchAdUseCase;
  }
}
