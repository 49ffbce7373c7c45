/*
 * Sets three use-case fields on an existing ExternalAuthProviderTickerManager: the
 * current-provider loader, plus a pair that increments and loads an ad click count. The injector
 * keeps one provider per field. injectMembers pulls a value from each provider, in the order
 * current-provider, increment, load, and hands it to the matching static setter. The setters are
 * plain field writes and can be used on their own when only one dependency needs setting.
 */
package com.zenvitec.buzzad.benefit.extauth.provider;

import com.zenvitec.buzzad.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAuthProviderTickerManager_MembersInjector implements MembersInjector<ExternalAuthProviderTickerManager> {
  public final Provider<LoadExternalAuthCurrentProviderUseCase> currentProviderUseCaseProvider;

  public final Provider<IncrementExternalAuthAdClickCountUseCase> incrementAdClickCountUseCaseProvider;

  public final Provider<LoadExternalAuthAdClickCountUseCase> loadAdClickCountUseCaseProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs, so building the
   * injector resolves no use case.
   */
  public ExternalAuthProviderTickerManager_MembersInjector(
      Provider<LoadExternalAuthCurrentProviderUseCase> currentProviderUseCaseProvider,
      Provider<IncrementExternalAuthAdClickCountUseCase> incrementAdClickCountUseCaseProvider,
      Provider<LoadExternalAuthAdClickCountUseCase> loadAdClickCountUseCaseProvider) {
    this.currentProviderUseCaseProvider = currentProviderUseCaseProvider;
    this.incrementAdClickCountUseCaseProvider = incrementAdClickCountUseCaseProvider;
    this.loadAdClickCountUseCaseProvider = loadAdClickCountUseCaseProvider;
  }

  /**
   * Equivalent to the constructor. Because the three provider types differ, passing them in the
   * wrong order fails to compile rather than swapping fields.
   */
  public static MembersInjector<ExternalAuthProviderTickerManager> create(
      Provider<LoadExternalAuthCurrentProviderUseCase> currentProviderUseCaseProvider,
      Provider<IncrementExternalAuthAdClickCountUseCase> incrementAdClickCountUseCaseProvider,
      Provider<LoadExternalAuthAdClickCountUseCase> loadAdClickCountUseCaseProvider) {
    return new ExternalAuthProviderTickerManager_MembersInjector(currentProviderUseCaseProvider, incrementAdClickCountUseCaseProvider, loadAdClickCountUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthProviderTickerManager instance) {
    // Each call fetches values from the providers again, so injecting the same manager twice
    // replaces all three fields with whatever the providers return the second time.
    injectLoadExternalAuthCurrentProviderUseCase(instance, currentProviderUseCaseProvider.get());
    injectIncrementExternalAuthAdClickCountUseCase(instance, incrementAdClickCountUseCaseProvider.get());
    injectLoadExternalAuthAdClickCountUseCase(instance, loadAdClickCountUseCaseProvider.get());
  }

  public static void injectIncrementExternalAuthAdClickCountUseCase(
      ExternalAuthProviderTickerManager instance,
      IncrementExternalAuthAdClickCountUseCase incrementExternalAuthAdClickCountUseCase) {
    // This is a direct field write: the target field must be accessible from this package, and an
    // existing value is overwritten without a check.
    instance.incrementExternalAuthAdClickCountUseCase = incrementExternalAuthAdClickCountUseCase;
  }

  public static void injectLoadExternalAuthAdClickCountUseCase(
      ExternalAuthProviderTickerManager instance,
      LoadExternalAuthAdClickCountUseCase loadExternalAuthAdClickCountUseCase) {
    instance.loadExternalAuthAdClickCountUseCase = loadExternalAuthAdClickCountUseCase;
  }

  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthProviderTickerManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }
}
